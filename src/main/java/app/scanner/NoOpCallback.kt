/*
 * A callback with no arguments that does nothing, used as BarcodeAnalyzer's onFailure value.
 */
package app.scanner

internal val NoOpCallback: () -> Unit = { }
