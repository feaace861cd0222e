/*
 * Adapts the activity's recharge click handler into a no-argument callback by calling
 * onRechargeClick with null.
 */
package org.valnovik.app.ui.profile.settings.manage_subscription

internal class ManageSubscriptionRechargeLambda(
    private val activity: ManageSubscriptionActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.onRechargeClick(null)
    }
}
