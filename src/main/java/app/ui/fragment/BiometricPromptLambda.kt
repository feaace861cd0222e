/*
 * Shows the biometric encrypt prompt for a username and password. On success it navigates to the
 * dashboard; on failure it clears the biometric data and then navigates. The prompt callback calls
 * showEmptyException.
 */
package app.ui.fragment

import androidx.fragment.app.FragmentActivity
import org.valnovik.app.extra.biometric.BiometricUtil

public class BiometricPromptLambda(
    /**
     * The receiver.
     */
    private val `$receiver`: LoginFragment,
    public val username: String,
    public val password: String
) : Function0<Unit> {
    public override operator fun invoke() {
        // Nothing happens while no activity is attached, because the prompt needs an activity as
        // its context.
        `$receiver`.activity?.let { activity: FragmentActivity ->
            BiometricUtil.showEncryptPrompt(
                biometric = `$receiver`.biometricUtil,
                username = username,
                password = password,
                context = activity,
                onSuccess = RetryLoginLambda(`$receiver`),
                onFailure = ClearBiometricRetryLambda(`$receiver`),
                onPrompt = OpenLoginFlowAltLambda(`$receiver`)
            )
        }
    }
}
