/*
 * Click handler that launches ManageSubscriptionActivity through the activity's
 * subscriptionLauncher instead of a plain startActivity, so any handling registered on that
 * launcher applies.
 */
package org.valnovik.app.ui.profile.settings

import android.content.Intent
import android.view.View
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity

class ManageSubscriptionOpener(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            subscriptionLauncher.launch(Intent(this, ManageSubscriptionActivity::class.java))
        }
    }
}
