/*
 * File-private handler that takes an exception and discards it.
 */
package app.extensions

private val IgnoreFailureHandler: (Exception) -> Unit = {}
