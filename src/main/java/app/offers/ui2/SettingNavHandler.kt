/*
 * Opens the screen for a chosen top-up setting. Voucher starts VoucherActivity and CreditCard
 * starts RechargeActivity, both filled from the owner's view model and context. Any other
 * SettingNav value does nothing.
 */
package app.offers.ui2

import org.valnovik.app.ui.common.navigation.SettingNav
import org.valnovik.app.ui.recharge.RechargeActivity
import org.valnovik.app.ui.voucher.VoucherActivity

class SettingNavHandler(
    val owner: OfferSubscribeDialog
) : (SettingNav) -> Unit {

    override fun invoke(nav: SettingNav) {
        when (nav) {
            SettingNav.Voucher -> {
                // requireContext means this must run while the dialog fragment is attached to a
                // context.
                owner.startActivity(
                    VoucherActivity.createIntent(
                        owner.requireContext(),
                        owner.viewModel.getCustomerBillingType(),
                        owner.viewModel.getSimStatus(),
                        false,
                    )
                )
            }

            // Unlike the voucher intent, this one also passes getMsisdn().
            SettingNav.CreditCard -> {
                owner.startActivity(
                    RechargeActivity.IntentFactory.createIntent(
                        owner.requireContext(),
                        owner.viewModel.getMsisdn(),
                        owner.viewModel.getCustomerBillingType(),
                        owner.viewModel.getSimStatus(),
                    )
                )
            }

            else -> Unit
        }
    }
}
