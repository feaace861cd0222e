/*
 * Opens sub-account details for the category named in pending deeplink data. The result comes back
 * through the activity's resultLauncher.
 */
package app.dashboard.lambdas

import org.valnovik.app.domain.models.numbers.SubAccountType
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.dashboard.home.subaccountdetails.SubAccountDetailsActivity

internal class OpenSubAccountDetails(private val activity: DashboardActivity) : () -> Unit {
    override fun invoke() {
        // Matching is case-insensitive, so "SMS" maps to SMS and "Calls" maps to VOICE. Any
        // unknown value, such as "bundles", becomes UNDEFINED_TYPE rather than failing.
        val types = when (activity.deeplinkGateway.consumeData().lowercase()) {
            "free_credit" -> SubAccountType.FREE_CREDIT
            "sms" -> SubAccountType.SMS
            "data" -> SubAccountType.DATA
            "calls" -> SubAccountType.VOICE
            "roaming" -> SubAccountType.ROAMING
            "international" -> SubAccountType.INTERNATIONAL
            else -> SubAccountType.UNDEFINED_TYPE
        }
        // Starts the screen with an empty list as the third argument.
        activity.resultLauncher.launch(
            SubAccountDetailsActivity.IntentFactory.createIntent(activity, types, emptyList()),
        )
    }
}
