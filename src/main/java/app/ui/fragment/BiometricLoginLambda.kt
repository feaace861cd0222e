/*
 * Submits a biometric credential's stored username and password to the fragment's view model, then
 * records a login event.
 */
package app.ui.fragment

import org.valnovik.app.BiometricCredential

public class BiometricLoginLambda(
    /**
     * The receiver.
     */
    private val `$receiver`: LoginFragment
) : Function1<BiometricCredential, Unit> {
    public override operator fun invoke(biometric: BiometricCredential) {
        // The keep-me checkbox is read when the callback runs, not when it is built.
        `$receiver`.viewModel.onLoginClicked(biometric.bioUsername, biometric.bioPassword, `$receiver`.binding.cbKeepMe.isChecked)
        with(`$receiver`) { trackLoginEvent(false) }
    }
}
