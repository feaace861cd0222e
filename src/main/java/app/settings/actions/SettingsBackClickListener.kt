/*
 * Click listener that calls ContactIntents.openWhatsApp with the settings activity and ignores the
 * clicked view.
 */
package app.settings.actions

import android.view.View
import app.contact.ContactIntents
import org.valnovik.app.ui.profile.settings.SettingsActivity

class SettingsBackClickListener(private val activity: SettingsActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    ContactIntents.openWhatsApp(activity)
  }
}
