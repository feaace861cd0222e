/*
 * Clears the login fragment's stored biometric data through its biometricUtil when invoked.
 */
package app.ui.fragment

public class ClearBiometricLambda(
    /**
     * The receiver.
     */
    private val `$receiver`: LoginFragment
) : Function0<Unit> {
    public override operator fun invoke() {
        `$receiver`.biometricUtil.clearBiometric()
    }
}
