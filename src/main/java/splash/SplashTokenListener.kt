/*
 * Receives the token request result for the splash activity. A successful token is logged and
 * stored in app settings, and it is sent to the view model only when non-empty and the user is
 * logged in. On failure, the exception is logged.
 */
package splash

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.Logger2
import org.valnovik.app.ui.splash.SplashActivity

class SplashTokenListener(private val activity: SplashActivity) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        with(activity) {
            if (task.isSuccessful) {
                val token = task.result
                Logger2.tag("!!!")
                Logger2.log("Splash Firebase token %s", token)
                appSettingsRepository.firebaseToken = token
                if (!token.isNullOrEmpty() && sessionManager().isLoggedIn()) {
                    viewModel.updateToken(token)
                }
            } else {
                Logger2.tag("!!!")
                Logger2.logThrowable(task.exception)
            }
        }
    }
}
