/*
 * Turns a recharge choice into a launch through the activity's paymentLauncher, so both paths
 * return their results to the same place. Voucher and CreditCard each pass the SIM status and the
 * customer billing type, which falls back to UNDEFINED_STATUS while no user is loaded. CreditCard
 * also passes the msisdn. Any other SettingNav value does nothing.
 */
package app.settings.actions

import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.ui.common.navigation.SettingNav
import org.valnovik.app.ui.profile.settings.SettingsActivity
import org.valnovik.app.ui.recharge.RechargeActivity
import org.valnovik.app.ui.voucher.VoucherActivity

/**
 * Handles navigation for settings
 */
class SettingNavHandler(private val activity: SettingsActivity) : (SettingNav) -> Unit {
  override fun invoke(nav: SettingNav) {
    when (nav) {
      SettingNav.Voucher -> activity.paymentLauncher.launch(
        VoucherActivity.IntentFactory.createIntent(
          activity,
          activity.viewModel.user?.customerBillingType ?: CustomerBillingType.UNDEFINED_STATUS,
          activity.viewModel.simStatus,
          true
        )
      )

      SettingNav.CreditCard -> {
        val intent = RechargeActivity.IntentFactory.createIntent(
          activity,
          activity.viewModel.userMsisdn,
          activity.viewModel.user?.customerBillingType ?: CustomerBillingType.UNDEFINED_STATUS,
          activity.viewModel.simStatus
        )
        activity.paymentLauncher.launch(intent)
      }

      else -> {}
    }
  }
}
