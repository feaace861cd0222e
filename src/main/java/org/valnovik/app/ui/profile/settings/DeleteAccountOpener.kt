/*
 * Click handler that starts DeleteAccountActivity from the given SettingsActivity with a plain
 * explicit intent, expecting no result back.
 */
package org.valnovik.app.ui.profile.settings

import android.content.Intent
import android.view.View
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccountActivity

class DeleteAccountOpener(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            activity.startActivity(Intent(this, DeleteAccountActivity::class.java))
        }
    }
}
