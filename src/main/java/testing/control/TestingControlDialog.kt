package testing.control

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import com.airbnb.epoxy.EpoxyTouchHelper
import com.selroza.testingmanagersdk.TestingManager
import com.selroza.testingmanagersdk.controller.FeatureOverrideController
import com.selroza.testingmanagersdk.databinding.FragmentTestingManagerControlBinding
import com.selroza.testingmanagersdk.model.FeatureFlagOverrideModel_
import app.extensions.bindClick
import app.extensions.bindSwitch
import app.extensions.bindTextInput
import app.extensions.setVisible

/**
 * Main dialog UI for testing environment controls such as API mocking,
 * feature overrides, toggle switches, and selectors.
 *
 * This fragment provides a set of customizable options and reads its
 * state from [TestingManager].
 */
class TestingControlDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTestingManagerControlBinding

    /**
     * Assigned only when testingManager is non-null in onViewCreated; otherwise reading it throws.
     */
    lateinit var featureController: FeatureOverrideController
    /**
     * Must be set before the view is created. When it is null, switches start unchecked, the
     * feature section is hidden and no swipe handling is attached.
     */
    var testingManager: TestingManager? = null

    var onDismissAction: () -> Unit = DefaultDismissAction
    var selectorAction: () -> Unit = DefaultSelectorAction

    // Primary action buttons
    var option1Label: String? = null
    /**
     * onViewCreated wraps the action as it is at that moment, so assigning a new action afterwards
     * does not change the bound click.
     */
    var option1Action: () -> Unit = DefaultOption1Action
    var option2Label: String? = null
    var option2Action: () -> Unit = DefaultOption2Action
    var option3Label: String? = null
    var option3Action: () -> Unit = DefaultOption3Action

    // Selector-related properties
    var selectorLabel: String? = null
    /**
     * The selector button shows this text. selectorLabel and selectorOptions only decide whether
     * the button and toggle are visible.
     */
    var toggleSelectorLabel: String? = null
    var selectorOptions: List<String>? = null

    // Toggles for first and second options
    var toggleOption1Label: String? = null
    /**
     * The switch's starting state comes from testingManager, not from this action.
     */
    var toggleOption1Action: (Boolean) -> Unit = DefaultToggleOption1Listener
    var toggleOption2Label: String? = null
    var toggleOption2Action: (Boolean) -> Unit = DefaultToggleOption2Listener

    /**
     * Inflates the fragment layout and initializes the view binding.
     *
     * @return The root view of the fragment layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTestingManagerControlBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Handles dismissal of the dialog by hiding the keyboard and invoking
     * any provided [onDismissAction].
     *
     * @param dialog The dialog being dismissed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // When the view is gone the context is null and the cast throws. The catch swallows
            // this so that onDismissAction still runs.
            val imm = view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        } catch (_: Exception) {
        }
        onDismissAction()
    }

    /**
     * Dismisses the dialog when the fragment is paused.
     */
    override fun onPause() {
        // The dialog closes on every pause, including going to the background or a configuration
        // change, so it is never restored.
        dismiss()
        super.onPause()
    }

    /**
     * Makes the dialog full width, wrapping its height, and centers it.
     */
    override fun onResume() {
        super.onResume()
        // The window exists only once the dialog is shown, so sizing happens here and is skipped
        // when dialog is null.
        dialog?.window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Initializes UI controls, binds listeners, and sets up state for all switches,
     * feature flags, and buttons in the layout.
     *
     * @param view The root view for binding.
     * @param savedInstanceState The last saved state of the fragment, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.switchEnableMock.bindSwitch(MockApiToggleAction(this))
        binding.etVersion.bindTextInput(ApiMockVersionAction(this))
        binding.switchOverrideUrl.bindSwitch(BaseUrlOverrideToggleAction(this))
        binding.etBaseUrl.bindTextInput(BaseUrlTextAction(this))
        binding.switchEnableFeature.bindSwitch(FeatureOverrideToggleAction(this))
        binding.toggleSelector.bindSwitch(ToggleSelectorAction(this))
        binding.btnSelectFeatureFlag.bindClick(OpenFeatureDialogAction(this))

        // Comparing with true turns a null manager or a null flag into false.
        binding.switchEnableMock.isChecked = testingManager?.isMockApiEnabled() == true
        binding.switchOverrideUrl.isChecked = testingManager?.isBaseUrlOverride() == true
        // The list follows whether overrides are enabled; the whole section follows whether they
        // are allowed.
        binding.epoxyAddedFlags.setVisible(testingManager?.isFeatureOverrideEnabled() == true)
        binding.featureSection.setVisible(testingManager?.isFeatureOverrideAllowed() == true)

        binding.etVersion.setText(testingManager?.getApiMockVersion())
        binding.etBaseUrl.setText(testingManager?.getBaseUrl())
        binding.switchEnableFeature.isChecked = testingManager?.isFeatureOverrideEnabled() == true
        binding.toggleSelector.isChecked = testingManager?.isSelectorEnabled() == true

        // 1st Action Button setup
        if (option1Label.isNullOrEmpty()) {
            binding.actionOption1.setVisible(false)
        } else {
            binding.actionOption1.text = option1Label
            binding.actionOption1.setVisible(true)
            binding.actionOption1.bindClick(FirstOptionAction(option1Action))
        }

        // 2nd Action Button setup
        if (option2Label.isNullOrEmpty()) {
            binding.actionOption2.setVisible(false)
        } else {
            binding.actionOption2.text = option2Label
            binding.actionOption2.setVisible(true)
            binding.actionOption2.bindClick(SecondOptionAction(option2Action))
        }

        // 3rd Action Button setup
        if (option3Label.isNullOrEmpty()) {
            binding.actionOption3.setVisible(false)
        } else {
            binding.actionOption3.text = option3Label
            binding.actionOption3.setVisible(true)
            binding.actionOption3.bindClick(ThirdOptionAction(option3Action))
        }

        // 1st Toggle setup
        if (toggleOption1Label.isNullOrEmpty()) {
            binding.toggleOption1.setVisible(false)
        } else {
            binding.toggleOption1.text = toggleOption1Label
            binding.toggleOption1.setVisible(true)
            // toggleOption1 reads getToggleState, and toggleOption2 reads getToggleTwoState.
            binding.toggleOption1.isChecked = testingManager?.getToggleState() == true
            binding.toggleOption1.bindSwitch(MasterToggleAction(this, toggleOption1Action))
        }

        // 2nd Toggle setup
        if (toggleOption2Label.isNullOrEmpty()) {
            binding.toggleOption2.setVisible(false)
        } else {
            binding.toggleOption2.text = toggleOption2Label
            binding.toggleOption2.setVisible(true)
            binding.toggleOption2.isChecked = testingManager?.getToggleTwoState() == true
            binding.toggleOption2.bindSwitch(SecondToggleAction(this, toggleOption2Action))
        }

        // Selector button and toggle setup
        if (selectorLabel.isNullOrEmpty() || selectorOptions.isNullOrEmpty()) {
            binding.actionSelector.setVisible(false)
            binding.toggleSelector.setVisible(false)
        } else {
            binding.actionSelector.setVisible(true)
            binding.toggleSelector.setVisible(true)
            binding.actionSelector.text = toggleSelectorLabel
            binding.actionSelector.bindClick(
                ShowListDialogAction(
                    binding = binding,
                    fragment = this
                )
            )
        }

        // Local copy so the null check smart-casts the mutable property.
        val manager = testingManager
        if (manager != null) {
            featureController = FeatureOverrideController(FeatureFlagStateSetter(manager))
            binding.epoxyAddedFlags.setController(featureController)
            featureController.setFeatures(manager.getFeatureFlagsOverride())
            // Swipe to the left side to delete a feature override
            EpoxyTouchHelper.initSwiping(binding.epoxyAddedFlags).left()
                .withTargets(FeatureFlagOverrideModel_::class.java)
                .andCallbacks(FeatureFlagSwipeHandler(manager, this))
        }

    }

    // Default no-op actions
    private object DefaultOption1Action : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOption2Action : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultOption3Action : () -> Unit {
        override fun invoke() {}
    }

    // Default no-op listener for toggles
    private object DefaultToggleOption1Listener : (Boolean) -> Unit {
        override fun invoke(isEnabled: Boolean) {}
    }

    private object DefaultToggleOption2Listener : (Boolean) -> Unit {
        override fun invoke(isEnabled: Boolean) {}
    }

    private object DefaultDismissAction : () -> Unit {
        override fun invoke() {}
    }

    private object DefaultSelectorAction : () -> Unit {
        override fun invoke() {}
    }
}
