/*
 * Click callback that starts AboutActivity with an explicit intent and ignores the clicked view;
 * the settings activity is not finished.
 */
package app.settings.actions

import android.content.Intent
import android.view.View
import org.valnovik.app.ui.about.AboutActivity
import org.valnovik.app.ui.profile.settings.SettingsActivity

class OpenAboutAction(private val activity: SettingsActivity) : (View) -> Unit {
  override fun invoke(v: View) {
    activity.startActivity(Intent(activity, AboutActivity::class.java))
  }
}
