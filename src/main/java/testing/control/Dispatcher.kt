/*
 * Implements TestingManager by keeping test switches in shared preferences and keeping the labels
 * and callbacks the host binds for a testing dialog. The bind methods fill private fields, while
 * the getters and setters read and write preference keys, some of them chosen by those bind calls.
 * showTestingManager copies the current fields into a new TestingControlDialog, so bind calls must
 * come before it to reach the dialog. The dialog field allows only one dialog at a time and is
 * cleared when the dialog is dismissed.
 */
package testing.control

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.selroza.testingmanagersdk.TestingManager
import prefs.PreferenceHelper
import prefs.getSharedPreferencesValue

class PreferenceTestingManager(private val context: Context) : TestingManager {
    /**
     * Each label stays null until its bind method runs, and a null label is passed to the dialog
     * unchanged.
     */
    private var actionOneText: String? = null
    private var actionTwoText: String? = null
    private var actionThreeText: String? = null
    private var toggleText: String? = null
    private var toggleTwoText: String? = null
    private var selectorText: String? = null
    private var selectorTitle: String? = null
    private var selectorList: List<String>? = null

    /**
     * The dialog field is non-null from the moment showTestingManager builds a dialog until that
     * dialog runs onDismissAction.
     */
    private var dialog: TestingControlDialog? = null


    /**
     * Both flags are fixed at false and are only read by isFeatureOverrideAllowed,
     * isFeatureOverrideEnabled and isFeatureBaseURLEnabled.
     */
    private val featureOverrideAllowed = false
    private val featureBaseUrlEnabled = false
    private var features: List<String> = listOf()
    private val apiMockVersionKey = "testing.manager.api.mock.version"
    private val mockApiEnabledKey = "testing.manager.api.mock.enabled"
    private val baseUrlOverrideKey = "testing.manager.base.url.enabled"
    private val baseUrlKey = "testing.manager.get.base.url"

    /**
     * The callbacks default to no-op lambdas, so the dialog always receives a callable action even
     * when nothing was bound.
     */
    private var actionOneCallback: () -> Unit = {}
    private var actionTwoCallback: () -> Unit = {}
    private var actionThreeCallback: () -> Unit = {}
    private var toggleCallback : (Boolean) -> Unit = {}

    private var toggleTwoCallback : (Boolean) -> Unit = {}

    /**
     * These default keys hold until bindToggle or bindToggleTwo replaces them. A state saved under
     * the old key stays there and is not read after rebinding.
     */
    private var toggleKey = "key.toggle.preference"
    private var toggleTwoKey = "key.toggleTow.preference"

    private var selectorCallback: () -> Unit = {}

    private val featureOverrideKey = "testing.manager.feature.override.enabled"


    override fun bindActionOne(actionText : String, callback: () -> Unit) {
        actionOneText = actionText
        actionOneCallback = callback
    }
    override fun bindActionThree(actionText: String, callback: () -> Unit) {
        actionThreeText = actionText
        actionThreeCallback = callback
    }

    override fun bindActionTwo(actionText: String, callback: () -> Unit) {
        actionTwoText = actionText
        actionTwoCallback = callback
    }

    /**
     * The list reference is stored as given and returned by getFeatures.
     */
    override fun bindFeatures(features: List<String>) {
        this.features = features
    }

    override fun bindSelector(
        actionText: String,
        title: String,
        list: List<String>,
        callbackState: () -> Unit
    ) {
        selectorText = actionText
        selectorTitle = title
        selectorList = list
        selectorCallback = callbackState
    }

    /**
     * The bound key becomes the preference key for getToggleState and setToggleState.
     */
    override fun bindToggle(actionText: String, keyTogglePreference: String, callback: (Boolean) -> Unit) {
        toggleText = actionText
        toggleCallback = callback
        toggleKey = keyTogglePreference
    }

    override fun bindToggleTwo(
        actionText: String,
        keyTogglePreference: String,
        callback: (Boolean) -> Unit
    ) {
        toggleTwoText = actionText
        toggleTwoCallback = callback
        toggleTwoKey = keyTogglePreference
    }


    /**
     * Gets the API Mock Type
     * @see ApiMockHeader
     * @return ApiMockHeader
     */
    override fun getApiMockType(): ApiMockHeader {
        // The result is always this constant, whatever is stored in preferences.
        return ApiMockHeader.VALUE_API_MOCK
    }

    /**
     * Gets the API Mock Version
     * @return String
     */
    override fun getApiMockVersion(): String  = context
        .getSharedPreferencesValue(key = apiMockVersionKey, defaultValue = "") ?: ""

    /**
     * Gets the manually set base URL
     * @return String
     */
    override fun getBaseUrl(): String = context
        .getSharedPreferencesValue(key = baseUrlKey,  defaultValue = "") ?: ""

    /**
     * Gets state of FeatureFlag
     * @return Boolean
     */
    override fun getFeatureFlagState(featureFlag: String): Boolean = context
        .getSharedPreferencesValue(key = "FO#\$# " + featureFlag, defaultValue = false) ?: false

    /**
     * Gets the overridden feature flags
     *
     * @return Map<String, Boolean>
     */
    override fun getFeatureFlagsOverride(): Map<String, Boolean> =
        PreferenceHelper.getFeatureFlagOverrides(PreferenceHelper.getPreferences(context))

    /**
     * Gets the features to override
     *
     * @return List<String>
     */
    override fun getFeatures(): List<String> = features

    /**
     * Gets the selector item
     * @return String
     */
    override fun getSelectorItem(): String = context
        .getSharedPreferencesValue(key = "DIALOG_SELECTOR_PREF", defaultValue = "") ?: ""

    /**
     * Gets the toggle state
     * @return Boolean
     */
    override fun getToggleState(): Boolean {
        // A missing value, or a null from the lookup, falls back to false.
        return context.getSharedPreferencesValue(key = toggleKey, defaultValue = false) ?: false
    }

    override fun getToggleTwoState(): Boolean {
        return context.getSharedPreferencesValue(key = toggleTwoKey, defaultValue = false) ?: false
    }


    /**
     * Gets state of Override Base URL
     * @return Boolean
     */
    override fun isBaseUrlOverride(): Boolean = context.getSharedPreferencesValue(   key = baseUrlOverrideKey, defaultValue = false) ?: false


    /**
     * The result is always false because featureBaseUrlEnabled is a constant false.
     */
    override fun isFeatureBaseURLEnabled(): Boolean {
        return featureBaseUrlEnabled
    }

    /**
     * Checks whether a feature flag is overridden
     * @param featureFlag The flag key
     * @return Boolean
     */
    override fun isFeatureOverride(featureFlag: String): Boolean {
        // The override switch is read through PreferenceHelper.getPreferences here, while
        // isFeatureOverrideEnabled reads it from context directly.
        val isFeatureOverrideEnabled: Boolean = PreferenceHelper.getPreferences(context)
            .getSharedPreferencesValue(key = featureOverrideKey, defaultValue = false) ?: false
        // For flag "dark", the result is true only if the switch is on and the override map holds
        // the key made of the fixed prefix plus "dark". This is the same key that
        // setFeatureFlagState writes. featureOverrideAllowed is not checked here.
        return isFeatureOverrideEnabled && PreferenceHelper.getFeatureFlagOverrides(PreferenceHelper.getPreferences(context)).containsKey("FO#\$# " + featureFlag)
    }

    /**
     * Get the status of Feature Override is Allowed
     * @return Boolean
     */
    override fun isFeatureOverrideAllowed(): Boolean {
        return featureOverrideAllowed
    }

    /**
     * Get the status Feature Override
     * @return Boolean
     */
    override fun isFeatureOverrideEnabled(): Boolean {
        val isFeatureOverrideEnabled: Boolean = context
            .getSharedPreferencesValue(key = featureOverrideKey, defaultValue = false) ?: false
        // The result is always false because featureOverrideAllowed is a constant false.
        return isFeatureOverrideEnabled && featureOverrideAllowed
    }

    /**
     * Get the status of MockApi
     * @return Boolean
     */
    override fun isMockApiEnabled(): Boolean = context
        .getSharedPreferencesValue(key = mockApiEnabledKey, defaultValue = false) ?: false

    /**
     * Gets state of Selector option
     * @return Boolean
     */
    override fun isSelectorEnabled(): Boolean = context
        .getSharedPreferencesValue(key = "TOGGLE_SELECTOR_STATE", defaultValue = false) ?: false

    override fun removeFeatureFlagOverride(featureFlag: String) {
        // This opens the named preferences file in private mode to delete the prefixed flag key.
        // apply() commits the removal asynchronously.
        val sp=context .getSharedPreferences("TESTING_MANAGER_PREFERENCES", Context.MODE_PRIVATE)
        val key= "FO#\$# " + featureFlag
        with(sp.edit()){
            remove(key)
            apply()
        }
    }

    /**
     * Sets a mock api version value
     * @param value String? - (Nullable)
     */
    override fun setApiMockVersion(value: String?) {
        // The value is passed on to PreferenceHelper.putValue as received, null included.
        PreferenceHelper.putValue(PreferenceHelper.getPreferences(context), apiMockVersionKey, value)
    }

    /**
     * Sets the override base URL
     * @param baseURL String
     */
    override fun setBaseURL(baseURL: String) {
        PreferenceHelper.putValue(PreferenceHelper.getPreferences(context), baseUrlKey, baseURL)
    }

    /**
     * Sets the base URL override enabled option
     * @param isEnabled Boolean
     */
    override fun setBaseURLOverrideEnabled(isEnabled: Boolean) {
        PreferenceHelper.putValue(PreferenceHelper.getPreferences(context), baseUrlOverrideKey, isEnabled)
    }

    override fun setFeatureFlagState(featureFlag: String, isEnabled: Boolean) {
        // setFeatureFlagState("dark", true) stores true under the fixed prefix plus "dark". This
        // is the key that getFeatureFlagState and isFeatureOverride later look up.
        PreferenceHelper.putValue(PreferenceHelper.getPreferences(context), "FO#\$# " + featureFlag, isEnabled)
    }

    override fun setFeatureOverrideState(enabled: Boolean) {
        // This only stores the switch. isFeatureOverrideEnabled still returns false while
        // featureOverrideAllowed is false.
        PreferenceHelper.putValue(PreferenceHelper.getPreferences(context), featureOverrideKey, enabled)
    }

    /**
     * Updates the Mock API state
     * @param isEnabled Boolean
     */
    override fun setMockApiState(isEnabled: Boolean) {
        PreferenceHelper.putValue(PreferenceHelper.getPreferences(context), mockApiEnabledKey, isEnabled)
    }

    /**
     * Updates the toggle state
     * @param isEnabled Boolean
     */
    override fun setToggleState(isEnabled: Boolean) {
        // This writes under whichever toggleKey is current, so call bindToggle first if a custom
        // key is wanted.
        PreferenceHelper.putValue(PreferenceHelper.getPreferences(context), toggleKey, isEnabled)
    }

    override fun setToggleTwoState(isEnabled: Boolean) {
        PreferenceHelper.putValue(PreferenceHelper.getPreferences(context), toggleTwoKey, isEnabled)
    }

    /**
     * A second call while a dialog is showing returns without doing anything. A new dialog is
     * built only after onDismissAction has set the field back to null.
     */
    override fun showTestingManager(fragmentManager: FragmentManager) {
        if(dialog == null) {
            dialog = TestingControlDialog()
        }else{
            return
        }

        // Values are copied into the dialog once, here. Binding new text or callbacks afterwards
        // replaces only this class's fields, not what the open dialog already holds.
        dialog?.let { dialog ->
            dialog.testingManager = this

            dialog.option1Label = actionOneText
            dialog.option1Action = actionOneCallback

            dialog.option2Label = actionTwoText
            dialog.option2Action = actionTwoCallback

            dialog.option3Label = actionThreeText
            dialog.option3Action = actionThreeCallback

            dialog.toggleOption1Label = toggleText
            dialog.toggleOption1Action = toggleCallback

            dialog.toggleOption2Action = toggleTwoCallback
            dialog.toggleOption2Label = toggleTwoText

            // Resetting the field on dismiss lets the next showTestingManager call build a fresh
            // dialog. Without it, the method would return early forever.
            dialog.onDismissAction = {
                this.dialog = null
            }

            // The selector title fills selectorLabel and the bound action text fills
            // toggleSelectorLabel.
            dialog.selectorLabel = selectorTitle
            dialog.toggleSelectorLabel = selectorText
            dialog.selectorOptions = selectorList
            dialog.selectorAction = selectorCallback

            // The dialog is shown with a null fragment tag.
            dialog.show(fragmentManager, null)
        }
    }
}
