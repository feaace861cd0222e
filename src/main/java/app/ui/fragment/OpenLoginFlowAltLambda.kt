/*
 * Calls showEmptyException on the login fragment; the biometric encrypt prompt receives it as its
 * onPrompt callback.
 */
package app.ui.fragment

import app.extensions.showEmptyException

public class OpenLoginFlowAltLambda(
    /**
     * The receiver.
     */
    private val `$receiver`: LoginFragment
) : Function0<Unit> {
    public override operator fun invoke() {
        `$receiver`.showEmptyException()
    }
}
