/*
 * Calls a callback with the stored view, printing and swallowing any exception.
 */
package app.extensions

import android.view.View

class ViewCallbackInvoker(
  private val callback: (View) -> (Unit),
  private val view: View
) {
  fun invoke(click: Unit) {
    try {
      callback(view)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
