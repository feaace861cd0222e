/*
 * Wraps the activity's loadSubscriptions as a no-argument callback, and each invoke calls it once.
 */
package org.valnovik.app.ui.profile.settings.manage_subscription

internal class ManageSubscriptionRefreshLambda(
    private val activity: ManageSubscriptionActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.loadSubscriptions()
    }
}
