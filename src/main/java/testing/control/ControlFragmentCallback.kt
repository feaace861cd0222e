/*
 * Wraps the dialog's selectorAction as a no-argument callback, run when the selector dialog is
 * dismissed.
 */
package testing.control

class ControlFragmentCallback(private val fragment: TestingControlDialog) : () -> Unit {
    override fun invoke() {
        fragment.selectorAction()
    }
}
