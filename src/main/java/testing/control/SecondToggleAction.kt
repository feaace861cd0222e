/*
 * Saves the second toggle's state through the manager, then passes it to onToggle, which runs even
 * with no manager.
 */
package testing.control

class SecondToggleAction(private val fragment: TestingControlDialog, private val onToggle: (Boolean)->Unit) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        fragment.testingManager?.setToggleTwoState(state)
        onToggle(state)
    }
}
