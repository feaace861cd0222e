/*
 * Calls the showEmptyException extension on the login fragment each time it is invoked.
 */
package app.ui.fragment

import app.extensions.showEmptyException

public class OpenLoginFlowLambda(
    /**
     * The receiver.
     */
    private val `$receiver`: LoginFragment
) : Function0<Unit> {
    public override operator fun invoke() {
        `$receiver`.showEmptyException()
    }
}
