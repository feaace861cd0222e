/*
 * Saves the toggle state through the manager, then forwards it to onToggle, which runs even when
 * there is no manager.
 */
package testing.control

class MasterToggleAction(private val fragment: TestingControlDialog, private val onToggle: (Boolean)->Unit) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        fragment.testingManager?.setToggleState(state)
        onToggle(state)
    }
}
