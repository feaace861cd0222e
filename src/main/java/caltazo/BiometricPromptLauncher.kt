/*
 * Launches the activity's biometric encrypt prompt for the given phone number and password and
 * maps its outcome onto the activity result.
 */
package caltazo

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import app.extensions.showGenericError
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword

class BiometricPromptLauncher(
    private val activity: ActivityConfirmPassword?,
    private val phoneNumber: String,
    private val password: String
) : () -> Unit {
    override fun invoke() {
        // With a null activity the invocation does nothing.
        if (activity != null) {
            // Success returns RESULT_OK and cancel returns RESULT_CANCELED, both finishing the
            // activity; the negative button only shows a generic error and leaves it open.
            activity.biometricUtil.showBiometricPromptForEncrypt(
                phoneNumber = phoneNumber,
                password = password,
                activity = activity,
                onSuccess = {
                    activity.setResult(RESULT_OK)
                    activity.finish()
                },
                onCancel = {
                    activity.setResult(RESULT_CANCELED)
                    activity.finish()
                },
                onNegative = {
                    activity.showGenericError()
                }
            )
        }
    }
}
