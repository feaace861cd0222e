/*
 * When invoked, finishes the confirm-password activity with RESULT_CANCELED so its caller treats
 * the step as dismissed.
 */
package caltazo

import android.app.Activity.RESULT_CANCELED
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword

class ConfirmDismissAction(
    private val activity: ActivityConfirmPassword
) : () -> Unit {
    override fun invoke() {
        activity.setResult(RESULT_CANCELED)
        activity.finish()
    }

}
