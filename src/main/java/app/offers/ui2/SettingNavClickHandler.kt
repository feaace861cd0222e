/*
 * Turns a settings navigation choice into an activity launch through the fragment's result
 * launcher. The credit card choice opens the recharge screen and the voucher choice opens the
 * voucher screen. Any other choice does nothing. Billing type and SIM status are read from the
 * view model at click time.
 */
package app.offers.ui2

import org.valnovik.app.ui.common.navigation.SettingNav
import org.valnovik.app.ui.recharge.RechargeActivity
import org.valnovik.app.ui.voucher.VoucherActivity

class SettingNavClickHandler(private val fragment: OfferSubscribeDialog2) :
    (SettingNav) -> Unit {
    override fun invoke(navItem: SettingNav) {
        when (navItem) {
            // requireContext() throws if the fragment is no longer attached when the click
            // arrives.
            SettingNav.CreditCard   ->
                fragment.resultLauncher.launch(
                    RechargeActivity.IntentFactory.createIntent(
                        fragment.requireContext(),
                        fragment.number,
                        fragment.viewModel.getCustomerBillingType(),
                        fragment.viewModel.getSimStatus()
                    )
                )

            // Unlike CreditCard, no number is passed here.
            SettingNav.Voucher      ->
                fragment.resultLauncher.launch(
                    VoucherActivity.IntentFactory.createIntent(
                        fragment.requireContext(),
                        fragment.viewModel.getCustomerBillingType(),
                        fragment.viewModel.getSimStatus(),
                        true
                    )
                )

            else -> {
            }
        }
    }
}
