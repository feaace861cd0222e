/*
 * Passes a Boolean to onResult. Any Exception it throws is printed and handed to onError.
 */
package app.extensions

class BooleanCallbackCollector(
    private val onResult: (Boolean) -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend fun invoke(value: Boolean) {
        try {
            onResult(value)
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }
}
