/*
 * Zero-argument action that starts ZainNearMeActivity with an explicit Intent, using the settings
 * activity itself as the Context.
 */
package app.settings.actions

import android.content.Context
import android.content.Intent
import org.valnovik.app.ui.nearme.ZainNearMeActivity
import org.valnovik.app.ui.profile.settings.SettingsActivity

class OpenNearMeAction(
    private val activity: SettingsActivity
) : () -> Unit {
    override fun invoke() {
        val context: Context = activity
        context.startActivity(Intent(context, ZainNearMeActivity::class.java))
    }
}
