/*
 * An (Exception) -> Unit handler that does nothing with its argument.
 */
package app.extensions

object DiscardExceptionHandler: (Exception) -> Unit{
    override fun invoke(exception: Exception) {

    }
}
