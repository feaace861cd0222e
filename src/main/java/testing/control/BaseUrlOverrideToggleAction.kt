/*
 * Saves the base URL override switch state through the testing manager and shows or hides the base
 * URL section to match it.
 */
package testing.control

import views.ViewHelpers

class BaseUrlOverrideToggleAction(private val fragment: TestingControlDialog) : (Boolean) -> Unit  {
    override fun invoke(state: Boolean) {
        fragment.testingManager?.setBaseURLOverrideEnabled(state)
        // Visibility follows the switch even when the manager is null.
        if (state) {
            ViewHelpers.show(fragment.binding.baseUrlSection)
        } else {
            ViewHelpers.hide(fragment.binding.baseUrlSection)
        }

    }

}
