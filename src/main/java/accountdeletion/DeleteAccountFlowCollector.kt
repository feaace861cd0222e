package accountdeletion

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import org.valnovik.app.ui.LandingPageActivity
import org.valnovik.app.ui.profile.settings.deleteaccount.DeleteAccountActivity

/**
 * Runs once the account is deleted: the stored fingerprint credentials and the session go, and
 * the app restarts on the landing page with nothing left on the back stack.
 */
class DeleteAccountFlowCollector(private val activity: DeleteAccountActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.biometricUtil.clearBiometric()
        activity.clientUtils.clearSession()
        activity.startActivity(
            LandingPageActivity.IntentFactory.createIntent(activity)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
