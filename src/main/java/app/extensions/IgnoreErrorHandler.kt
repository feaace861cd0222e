package app.extensions

/**
 * Private, so it can only be referenced from this file.
 */
private val IgnoreErrorHandler: (Exception) -> Unit = {}
