/*
 * Runs a Boolean callback, printing any exception and then rethrowing it as an
 * IllegalStateException.
 */
package app.extensions

class BooleanCallbackInvoker(private val callback: (Boolean) -> (Unit)) {
  fun invoke(value: Boolean) {
    try {
      callback(value)
    } catch (e: Exception) {
      e.printStackTrace()
      throw IllegalStateException("$e")
    }
  }
}
