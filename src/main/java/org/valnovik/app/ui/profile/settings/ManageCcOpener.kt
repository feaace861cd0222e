/*
 * Click handler that starts ManageCCActivity from the given SettingsActivity with a plain explicit
 * intent, expecting no result back.
 */
package org.valnovik.app.ui.profile.settings

import android.content.Intent
import android.view.View
import org.valnovik.app.ui.manage_cc.ManageCCActivity

class ManageCcOpener(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            activity.startActivity(Intent(this, ManageCCActivity::class.java))
        }
    }
}
