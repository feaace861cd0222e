/*
 * Declares the contract for a testing panel that the host app opens through a FragmentManager. The
 * bind calls give it labels and callbacks for three actions, two toggles and a selector, plus the
 * list of feature names. The other getters and setters read and change per-flag overrides, the
 * base URL, the toggle states and the API mock settings.
 */
package com.selroza.testingmanagersdk

import androidx.fragment.app.FragmentManager
import testing.control.ApiMockHeader

interface TestingManager {

    fun showTestingManager(fragmentManager: FragmentManager)

    fun bindFeatures(features: List<String>)

    fun bindActionOne(actionText: String, callback: () -> Unit)

    fun bindActionTwo(
        actionText: String,
        callback: () -> Unit
    )

    fun bindActionThree(
        actionText: String,
        callback: () -> Unit
    )

    /**
     * The callback receives the toggle's new Boolean value, and keyTogglePreference is passed
     * along with the label.
     */
    fun bindToggle(
        actionText: String, keyTogglePreference: String, callback: (Boolean) -> Unit
    )

    fun bindToggleTwo(
        actionText: String, keyTogglePreference: String, callback: (Boolean) -> Unit
    )

    fun bindSelector(
        actionText: String, title: String, list: List<String>, callback: () -> Unit
    )

    fun getFeatureFlagState(featureFlag: String): Boolean

    fun isFeatureOverride(featureFlag: String): Boolean

    fun setFeatureFlagState(featureFlag: String, state: Boolean)

    fun removeFeatureFlagOverride(featureFlag: String)

    fun getBaseUrl(): String

    fun setBaseURL(baseURL: String)

    /**
     * Returns overrides keyed by flag name, which is the same map shape that
     * FeatureOverrideController.setFeatures accepts.
     */
    fun getFeatureFlagsOverride(): Map<String, Boolean>

    fun getFeatures(): List<String>

    fun isSelectorEnabled(): Boolean

    fun getSelectorItem(): String

    fun isFeatureBaseURLEnabled(): Boolean

    fun getToggleState(): Boolean

    fun setToggleState(state: Boolean)

    fun getToggleTwoState(): Boolean

    fun setToggleTwoState(state: Boolean)

    fun isMockApiEnabled(): Boolean

    fun setMockApiState(enabled: Boolean)

    fun setFeatureOverrideState(enabled: Boolean)

    fun isFeatureOverrideEnabled(): Boolean

    fun getApiMockVersion(): String

    fun setApiMockVersion(version: String?)

    /**
     * Returns the mock type as an ApiMockHeader, while the version is a String and
     * setApiMockVersion also accepts null.
     */
    fun getApiMockType(): ApiMockHeader

    fun isBaseUrlOverride(): Boolean

    fun setBaseURLOverrideEnabled(state: Boolean)

    fun isFeatureOverrideAllowed(): Boolean

}
