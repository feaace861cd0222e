/*
 * Runs when a feature is picked in the flag dialog: it closes that dialog, sets the flag off in
 * the manager and refreshes the feature list from the manager's overrides.
 */
package testing.control

import com.selroza.testingmanagersdk.TestingManager
import dialogs.FeatureFlagDialogFragment

class FeatureRemoveAction(
    private val dialog: FeatureFlagDialogFragment,
    private val manager: TestingManager,
    private val fragment: TestingControlDialog
) : (String) -> Unit {
    override fun invoke(f: String) {
        // Dismisses even after the state is saved, without throwing.
        dialog.dismissAllowingStateLoss()
        manager.setFeatureFlagState(f, false)
        fragment.featureController.setFeatures(manager.getFeatureFlagsOverride())
    }

}
