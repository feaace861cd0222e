/*
 * Runs a tab callback. Any exception is printed and passed to the activity's showGenericError, so
 * it does not propagate.
 */
package app.extensions

import app.auth2.BaseActivity
import com.google.android.material.tabs.TabLayout

class TabCallbackInvoker(private val callback: (TabLayout.Tab) -> (Unit), private val logger: BaseActivity<*>) {
  fun invoke(tab: TabLayout.Tab) {
    try {
      callback(tab)
    } catch (e: Exception) {
      e.printStackTrace()
      logger.showGenericError()
    }
  }
}
