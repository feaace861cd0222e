package app.extensions

/**
 * Dispatches a safe text callback and forwards any thrown exception to the error handler.
 */
internal class TextCallbackRunner(
    var text: CharSequence,
    private val onText: (CharSequence) -> Unit,
    private val onError: (Exception) -> Unit
) {

    /**
     * Invokes the text consumer.
     */
    fun run() {
        try {
            onText.invoke(text)
        } catch (e: Exception) {
            // Only Exception is caught; Errors still propagate past onError.
            e.printStackTrace()
            onError.invoke(e)
        }
    }
}
