/*
 * On a click, opens the biometric login dialog and configures it by whether a biometric store
 * exists. With a store, the positive action resets biometrics; without one, it opens password
 * confirmation. Each branch sets a different no-op negative callback and shows the dialog under
 * the tag "SettingsActivity". The disable flag takes the result of a second hasBiometricStore()
 * call.
 */
package app.settings.actions

import android.view.View
import org.valnovik.app.ui.common.dialogs.SettingsBiometricLogin
import org.valnovik.app.ui.profile.settings.SettingsActivity

class BiometricLoginClickHandler(private val activity: SettingsActivity) : (View) -> Unit {
  override fun invoke(view: View) {
    if (activity.biometricUtil.hasBiometricStore()) {
      val dialogBiometricLogin = SettingsBiometricLogin(
        disable = activity.biometricUtil.hasBiometricStore()
      )
      dialogBiometricLogin.positiveButton = BiometricDismissAction(activity, dialogBiometricLogin)
      dialogBiometricLogin.negativeBtn = NoOpBiometricCancelCallback
      dialogBiometricLogin.show(activity.supportFragmentManager, "SettingsActivity")
    } else {
      val dialogBiometricLogin = SettingsBiometricLogin(
        disable = activity.biometricUtil.hasBiometricStore()
      )
      dialogBiometricLogin.positiveButton = ConfirmPasswordAction(activity, dialogBiometricLogin)
      dialogBiometricLogin.negativeBtn = NoOpBiometricCallback
      dialogBiometricLogin.show(activity.supportFragmentManager, "SettingsActivity")
    }
  }
}
