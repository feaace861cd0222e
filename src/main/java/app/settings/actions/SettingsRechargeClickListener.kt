/*
 * On click, shows a RechargeByDialog tagged "Recharge_Selector". Its selection goes to
 * SettingNavHandler, which launches the voucher or card recharge flow.
 */
package app.settings.actions

import app.payment.addcard.RechargeByDialog
import android.view.View
import org.valnovik.app.ui.profile.settings.SettingsActivity

class SettingsRechargeClickListener(private val activity: SettingsActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    RechargeByDialog().apply {
      onSettingSelected = SettingNavHandler(this@SettingsRechargeClickListener.activity)
    }.show(activity.supportFragmentManager, "Recharge_Selector")
  }
}
