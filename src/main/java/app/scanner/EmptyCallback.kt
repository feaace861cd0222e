/*
 * Ignores the scanned string and serves as onCodeScanned's default.
 */
package app.scanner

internal val EmptyCallback = { _ : String -> }
