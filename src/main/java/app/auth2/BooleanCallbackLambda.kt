/*
 * Suspend wrapper that passes a Boolean to onResult and sends any Exception thrown there to
 * onError after printing it.
 */
package app.auth2

class BooleanCallbackLambda(
    private val onResult: (result: Boolean) -> Unit,
    private val onError: (exception: Exception) -> Unit
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        try {
            onResult.invoke(value)
        } catch (ex: Exception) {
            ex.printStackTrace()
            onError.invoke(ex)
        }
    }

}
