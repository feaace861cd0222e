/*
 * Positive action for the biometric dialog: it resets biometric setup on the settings activity,
 * then dismisses the dialog.
 */
package app.settings.actions

import org.valnovik.app.ui.common.dialogs.SettingsBiometricLogin
import org.valnovik.app.ui.profile.settings.SettingsActivity

class BiometricDismissAction(
  private val activity: SettingsActivity,
  private val dialog: SettingsBiometricLogin
) : () -> Unit {
  override fun invoke() {
    activity.resetBiometric(activity)
    dialog.dismiss()
  }
}
