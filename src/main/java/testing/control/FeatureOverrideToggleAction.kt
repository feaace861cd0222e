/*
 * Saves the feature override switch state through the manager, then shows or hides the override
 * section, controls and content together so that all three match the switch.
 */
package testing.control

import views.ViewHelpers

class FeatureOverrideToggleAction(private val fragment: TestingControlDialog) :
    Function1<Boolean, Unit> {
    override fun invoke(state: Boolean) {
        // The three views are updated even when the manager is null.
        fragment.testingManager?.setFeatureOverrideState(state)
        if (state) {
            ViewHelpers.show(fragment.binding.featureOverrideSection)
            ViewHelpers.show(fragment.binding.featureOverrideControls)
            ViewHelpers.show(fragment.binding.featureOverrideContent)
        } else {
            ViewHelpers.hide(fragment.binding.featureOverrideSection)
            ViewHelpers.hide(fragment.binding.featureOverrideControls)
            ViewHelpers.hide(fragment.binding.featureOverrideContent)
        }
    }

}
