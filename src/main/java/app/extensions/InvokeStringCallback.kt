/*
 * Passes a string to a success callback and sends any exception it throws to the error callback.
 */
package app.extensions

class InvokeStringCallback(
  private val onSuccess: (String) -> (Unit),
  private val onError: (Exception) -> (Unit)
) {
  operator fun invoke(value: String) {
    try {
      onSuccess(value)
    } catch (e: Exception) {
      e.printStackTrace()
      onError(e)
    }
  }
}
