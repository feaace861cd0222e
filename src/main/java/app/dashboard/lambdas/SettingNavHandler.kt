/*
 * Routes settings navigation requests to the matching top-up screen.
 */
package app.dashboard.lambdas

import org.valnovik.app.ui.common.navigation.SettingNav
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.recharge.RechargeActivity
import org.valnovik.app.ui.voucher.VoucherActivity

internal class SettingNavHandler(private val activity: DashboardActivity) : (SettingNav) -> Unit {
    /**
     * Voucher opens VoucherActivity and CreditCard opens RechargeActivity, passing billing type
     * and SIM status from the view model. Any other SettingNav value does nothing.
     */
    override fun invoke(nav: SettingNav) {
        if (nav == SettingNav.Voucher) {
            activity.startActivity(VoucherActivity.IntentFactory.createIntent(activity, activity.viewModel.getCustomerBillingType(), activity.viewModel.getSimStatus(), false))
        } else if (nav == SettingNav.CreditCard) {
            // Only the credit-card path passes the cached msisdn.
            activity.startActivity(RechargeActivity.IntentFactory.createIntent(activity, activity.viewModel.memCache.msisdn, activity.viewModel.getCustomerBillingType(), activity.viewModel.getSimStatus()))
        }
    }
}
