/*
 * Click handler that starts HelpSupportActivity from the given SettingsActivity with a plain
 * explicit intent, expecting no result back.
 */
package org.valnovik.app.ui.profile.settings

import android.content.Intent
import android.view.View
import org.valnovik.app.ui.help_support.HelpSupportActivity

class HelpSupportOpener(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            activity.startActivity(Intent(this, HelpSupportActivity::class.java))
        }
    }
}
