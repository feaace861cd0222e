/*
 * Clears the stored biometric data, then navigates to the dashboard; the biometric encrypt prompt
 * uses it as its failure callback.
 */
package app.ui.fragment

public class ClearBiometricRetryLambda(
    /**
     * The receiver.
     */
    private val `$receiver`: LoginFragment
) : Function0<Unit> {
    public override operator fun invoke() {
        `$receiver`.biometricUtil.clearBiometric()
        `$receiver`.navigateToDashboard()
    }
}
