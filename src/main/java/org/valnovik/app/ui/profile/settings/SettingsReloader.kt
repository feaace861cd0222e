/*
 * Click handler whose only action is calling openChangePassword on the given SettingsActivity.
 */
package org.valnovik.app.ui.profile.settings

import android.view.View

class SettingsReloader(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            activity.openChangePassword()
        }
    }
}
