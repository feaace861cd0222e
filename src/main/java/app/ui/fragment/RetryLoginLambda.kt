/*
 * Navigates to the dashboard; the biometric encrypt prompt uses it as its success callback.
 */
package app.ui.fragment

public class RetryLoginLambda(
    /**
     * The receiver.
     */
    private val `$receiver`: LoginFragment
) : Function0<Unit> {
    public override operator fun invoke() {
        `$receiver`.navigateToDashboard()
    }
}
