/*
 * Exception handler that ignores whatever exception it receives.
 */
package app.extensions

val IgnoreErrorHandler: (Exception) -> Unit = {}
