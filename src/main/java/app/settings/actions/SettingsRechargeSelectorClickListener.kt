/*
 * Shows the recharge selector dialog on click and routes the chosen option to SettingNavHandler.
 */
package app.settings.actions

import app.payment.addcard.RechargeByDialog
import android.view.View
import org.valnovik.app.ui.profile.settings.SettingsActivity

class SettingsRechargeSelectorClickListener(private val activity: SettingsActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    RechargeByDialog().apply {
      // The label binds the listener's own activity, not an activity member of the apply receiver.
      onSettingSelected = SettingNavHandler(this@SettingsRechargeSelectorClickListener.activity)
    }.show(activity.supportFragmentManager, "Recharge_Selector")
  }
}
