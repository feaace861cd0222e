/*
 * Runs a String callback with the stored text. Any Exception it throws is printed and then passed
 * to onError.
 */
package app.extensions

internal class TextResultHandler(
    var text: String,
    private val onText: (String) -> Unit,
    private val onError: (Exception) -> Unit
) {
    fun run() {
        try {
            onText.invoke(text)
        } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(e)
        }
    }

}
