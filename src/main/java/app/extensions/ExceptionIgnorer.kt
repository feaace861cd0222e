/*
 * Exception handler that discards whatever exception it receives.
 */
package app.extensions

object ExceptionIgnorer: (Exception) -> Unit {
    override fun invoke(p1: Exception) {

    }
}
