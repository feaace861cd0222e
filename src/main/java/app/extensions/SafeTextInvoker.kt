/*
 * Wraps a text callback so that any Exception it throws is printed and passed to onError rather
 * than propagated.
 */
package app.extensions

class SafeTextInvoker(
    private val onText: (CharSequence) -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend fun invoke(input: CharSequence) {
        try {
            onText.invoke(input)
        } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(e)
        }
    }
}
