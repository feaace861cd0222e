/*
 * Click listener whose only action is to call ContactIntents.openWhatsApp with the settings
 * activity.
 */
package app.settings.actions

import android.view.View
import app.contact.ContactIntents
import org.valnovik.app.ui.profile.settings.SettingsActivity

class SettingsProfileClickListener(private val activity: SettingsActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    ContactIntents.openWhatsApp(activity)
  }
}
