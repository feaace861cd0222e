/*
 * Opens a feature flag picker that lists only the manager's features not yet overridden, and wires
 * each pick to FeatureRemoveAction.
 */
package testing.control

import com.selroza.testingmanagersdk.TestingManager
import dialogs.FeatureFlagDialogFragment

class OpenFeatureDialogAction(private val fragment: TestingControlDialog) : () -> Unit {
    override fun invoke() {
        // With no manager, no dialog opens.
        val manager: TestingManager = fragment.testingManager ?: return
        val flags: MutableList<String> = manager.getFeatures().filterNot {
            // Override keys store each name after a fixed prefix, so the name is prefixed before
            // the lookup.
            fragment.featureController.featureFlagsOverride.containsKey(
                "FO#\$# " + it
            )
        }.toMutableList()

        val dialog = FeatureFlagDialogFragment()
        dialog.flags = flags
        dialog.onQueryChanged = FeatureRemoveAction(dialog, manager, fragment)
        // Nothing is shown when the fragment has no activity.
        fragment.activity?.let { dialog.show(it.supportFragmentManager, "javaClass") }
    }

}
