/*
 * Opens ActivityConfirmPassword through the activity's biometricLauncher, passing the user's
 * msisdn as "userNumber", then dismisses the dialog. The outcome comes back through that launcher.
 */
package app.settings.actions

import android.content.Intent
import org.valnovik.app.ui.common.dialogs.SettingsBiometricLogin
import org.valnovik.app.ui.profile.settings.SettingsActivity
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword

class ConfirmPasswordAction(
  private val activity: SettingsActivity,
  private val dialog: SettingsBiometricLogin
) : () -> Unit {
  override fun invoke() {
    activity.biometricLauncher.launch(
      Intent(activity, ActivityConfirmPassword::class.java)
        .putExtra("userNumber", activity.viewModel.userMsisdn)
    )
    dialog.dismiss()
  }
}
