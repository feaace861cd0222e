/*
 * Operator-invokable wrapper that passes a Boolean to onResult. A thrown Exception is printed and
 * given to onError, not rethrown.
 */
package app.extensions

class BooleanCallbackLambda(
    private val onResult: (Boolean) -> Unit,
    private val onError: (Exception) -> Unit
) {
    suspend operator fun invoke(result: Boolean) {
        try {
            onResult(result)
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }
}
