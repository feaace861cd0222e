/*
 * Runs an action once, on the first global layout pass after registration. The listener removes
 * itself before calling the action, so layouts the action triggers do not run it again.
 */
package app.extensions

import android.view.View
import android.view.ViewTreeObserver

class GlobalLayoutListener(private val view: View, private val action: () -> (Unit)) :
  ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    view.viewTreeObserver
      .removeOnGlobalLayoutListener(this)
    action()
  }
}

fun View.afterMeasured(action: () -> Unit) =
  viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, action))
