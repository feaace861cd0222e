/*
 * Works as a no-argument callback, and each invoke calls the activity's loadSubscriptions, just as
 * the refresh and retry callbacks do.
 */
package org.valnovik.app.ui.profile.settings.manage_subscription

internal class ManageSubscriptionReloadLambda(
    private val activity: ManageSubscriptionActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.loadSubscriptions()
    }
}
