/*
 * Navigates the login fragment to the dashboard each time it is invoked, taking no arguments.
 */
package app.ui.fragment

public class RetryLoginAltLambda(
    /**
     * The receiver.
     */
    private val `$receiver`: LoginFragment
) : Function0<Unit> {
    public override operator fun invoke() {
        `$receiver`.navigateToDashboard()
    }
}
