/*
 * Passes the stored Int to a callback. Any Exception it throws is printed, then handed to onError.
 */
package app.extensions

internal class IntCallbackRunner(
    var value: Int,
    private val onValue: (Int) -> Unit,
    private val onError: (Exception) -> Unit
) {
    fun run() {
        try {
            onValue.invoke(value)
        } catch (e: Exception) {
            e.printStackTrace()
            onError.invoke(e)
        }
    }

}
