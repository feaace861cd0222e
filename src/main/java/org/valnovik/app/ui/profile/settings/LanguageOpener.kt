/*
 * Click handler that launches LanguageActivity through the activity's languageLauncher instead of
 * a plain startActivity call, then tracks a CHANGE_LANGUAGE_OPEN analytics event.
 */
package org.valnovik.app.ui.profile.settings

import android.content.Intent
import android.view.View
import app.analytics.AnalyticsEvent
import org.valnovik.app.ui.language.LanguageActivity

class LanguageOpener(val activity: SettingsActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            languageLauncher.launch(Intent(this, LanguageActivity::class.java))
            trackingManager.trackEvent(AnalyticsEvent.CHANGE_LANGUAGE_OPEN)
        }
    }
}
