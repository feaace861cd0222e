/*
 * Exception handler that ignores its argument and returns Unit.
 */
package app.extensions

object NoOpErrorHandler : (Exception) -> Unit {
    override fun invoke(exception: Exception) = Unit
}
