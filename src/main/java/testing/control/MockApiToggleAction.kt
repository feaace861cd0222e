/*
 * Saves the mock API switch state through the manager and shows or hides the mock API section and
 * settings to match. The base URL override switch is enabled only when mock API is on and the
 * manager reports the base URL feature enabled.
 */
package testing.control

import views.ViewHelpers

class MockApiToggleAction(private val fragment: TestingControlDialog) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        fragment.testingManager?.setMockApiState(state)
        if (state) {
            ViewHelpers.show(fragment.binding.mockApiSection)
            ViewHelpers.show(fragment.binding.mockApiSettings)
            ViewHelpers.setEnabledState(
                    fragment.binding.switchOverrideUrl,
                    state && (fragment.testingManager?.isFeatureBaseURLEnabled() == true)
            )
        } else {
            ViewHelpers.hide(fragment.binding.mockApiSection)
            ViewHelpers.hide(fragment.binding.mockApiSettings)
            // Here state is false, so the expression always disables the switch.
            ViewHelpers.setEnabledState(
                    fragment.binding.switchOverrideUrl,
                    state && (fragment.testingManager?.isFeatureBaseURLEnabled() == true)
            )
            // Unchecks the override switch so it is not left on while it is disabled.
            fragment.binding.switchOverrideUrl.isChecked = false
        }
    }
}
