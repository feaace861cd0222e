/*
 * Handles a completed swipe on a feature flag override row in the Epoxy list: it removes that
 * override from the manager and then redraws the dialog's feature list from the overrides that
 * remain.
 */
package testing.control

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyTouchHelper
import com.selroza.testingmanagersdk.TestingManager
import com.selroza.testingmanagersdk.model.FeatureFlagOverrideModel

class FeatureFlagSwipeHandler(
        private val manager: TestingManager,
        private val fragment: TestingControlDialog
) : EpoxyTouchHelper.SwipeCallbacks<EpoxyModel<*>>() {
    override fun onSwipeCompleted(
            model: EpoxyModel<*>,
            itemView: View,
            position: Int,
            direction: Int
    ) {
        // The cast throws ClassCastException if the swiped model is of another type.
        val featureItem = model as FeatureFlagOverrideModel
        val feature: String = featureItem.featureFlag
        manager.removeFeatureFlagOverride(feature)
        // Rebuilding the list from the manager keeps it matched to the stored overrides.
        fragment.featureController.setFeatures(manager.getFeatureFlagsOverride())
    }

}
