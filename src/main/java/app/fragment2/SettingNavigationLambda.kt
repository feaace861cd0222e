/*
 * Routes a SettingNav choice from the home fragment to an activity. Voucher opens the voucher
 * screen with a shared-element transition on the view given at construction, passing billing type,
 * SIM status and false. CreditCard opens recharge with the cached msisdn, billing type and SIM
 * status. Any other choice does nothing.
 */
package app.fragment2

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import mobi.foo.zain.R
import org.valnovik.app.ui.common.navigation.SettingNav
import org.valnovik.app.ui.dashboard.home.HomeFragment
import org.valnovik.app.ui.recharge.RechargeActivity
import org.valnovik.app.ui.voucher.VoucherActivity

class SettingNavigationLambda(
    private val fragment: HomeFragment,
    private val view: View,
) : (SettingNav) -> Unit {
    override fun invoke(nav: SettingNav) {
        when (nav) {
            SettingNav.Voucher -> {
                // The intent is built before the activity check, so it is created even when
                // nothing ends up being started.
                val intent = VoucherActivity.IntentFactory.createIntent(
                    context = fragment.requireContext(),
                    fragment.getViewModel().getCustomerBillingType(),
                    fragment.getViewModel().getSimStatus(),
                    false
                )
                // The shared-element transition needs a host activity; without one nothing is started.
                val activity = fragment.activity
                if (activity != null) {
                    // For the animation to link the two screens, this transition name must match
                    // the one on the target screen's shared view.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        view,
                        fragment.getString(R.string.voucher_land_transition_name)
                    )
                    fragment.startActivity(intent, options.toBundle())
                }
            }

            SettingNav.CreditCard -> {
                val intent = RechargeActivity.IntentFactory.createIntent(
                    context = fragment.requireContext(),
                    fragment.getViewModel().memCache.msisdn,
                    customerBillingType = fragment.getViewModel().getCustomerBillingType(),
                    simStatus = fragment.getViewModel().getSimStatus()
                )
                fragment.startActivity(intent)
            }

            else -> {}
        }
    }
}
