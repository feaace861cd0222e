/*
 * A two-argument callback that forwards a feature name and its on/off state directly to the given
 * testing manager.
 */
package testing.control

import com.selroza.testingmanagersdk.TestingManager

class FeatureFlagStateSetter(private val manager: TestingManager) :
    Function2<String, Boolean, Unit> {
    override fun invoke(feature: String, state: Boolean) {
        manager.setFeatureFlagState(feature, state)
    }

}
