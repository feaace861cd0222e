package app.settings.actions

import android.content.Intent
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.profile.settings.SettingsActivity

/**
 * Clears the session and restarts the app on the landing page.
 */
suspend fun logoutSuspendLambda(activity: SettingsActivity) {
  // The session and last login time are cleared before navigating away.
  activity.clientUtils.clearSession()
  activity.settingsTracker.clearLastLoginTime()
  // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back cannot return to signed-in
  // screens.
  activity.startActivity(
    LandingPageActivity.IntentFactory.createIntent(activity)
      .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
  )
  activity.finish()
}
