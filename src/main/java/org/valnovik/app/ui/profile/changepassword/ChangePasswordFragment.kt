/*
 * Lets the user enter and confirm a new password, validates both fields, then either sends the
 * request to an OTP screen or asks the view model to reset the password, depending on the
 * navigation argument sourcePWD. setupListeners wires the submit button, focus-driven error
 * handling and the live criteria indicators. validatePassword and validatePasswordConfirm set the
 * error text on the input boxes and return whether each field passed. In the update path, an OK
 * result from the launched activity makes the host ChangePasswordActivity set RESULT_OK and
 * finish. In the reset path, subscribesUI reacts to the view model's event channel with a success
 * dialog and an analytics event, or with the error.
 */
package org.valnovik.app.ui.profile.changepassword

import app.profile.actions.BaseViewBindingFragment
import app.profile.actions.ChangePasswordFragmentArgs
import app.profile.actions.OpenDashboardAction
import app.analytics.AnalyticsEvent
import android.app.Activity
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectFlowInView
import app.extensions.getTrimmedText
import app.extensions.hideKeyboard
import app.extensions.observeTextDebounced
import app.extensions.observeTextInputDebounced
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.showEmojiDialog
import app.extensions.showException
import flowkit.toFlowState
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragemntChangePasswordBinding
import org.valnovik.app.ui.common.OTPSource
import org.valnovik.app.ui.common.PWDSource
import org.valnovik.app.ui.otp.OtpActivity
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordActivity
import app.validation.InputValidators

@AndroidEntryPoint
class ChangePasswordFragment : BaseViewBindingFragment<FragemntChangePasswordBinding, ChangePwdViewModel>() {
    override var screenNumber = "1.3.7"

    /**
     * The JVM name avoids a clash: the property's generated getter would also be named
     * getViewModel, the same signature as the overridden getViewModel() function below.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: ChangePwdViewModel by viewModels()

    override fun getViewModel() = viewModel

    private val args: ChangePasswordFragmentArgs by navArgs()

    override fun setupView() {
        setupTransitions()
    }

    /**
     * Setup Listeners for views in the UI.
     */
    override fun setupListeners() {
        with(binding) {
            setThrottledClickWithErrorHandler(binding.actionSubmit) {
                view?.hideKeyboard()
                inputPwd.clearFocus()
                inputPwdConfirm.clearFocus()

                // Both validators run before anything is checked, so both boxes show their errors
                // on the same tap instead of stopping at the first failure.
                val mustBeChecked = listOf(
                    validatePassword(inputPwd.getTrimmedText()),
                    validatePasswordConfirm(inputPwdConfirm.getTrimmedText()),
                )

                // if he faced errors return back without requesting the service
                if (mustBeChecked.any { !it })
                    return@setThrottledClickWithErrorHandler

                // The value submitted is the trimmed text, the same value the validators just
                // checked.
                val pwd = inputPwd.getTrimmedText()
                when (args.sourcePWD) {
                    PWDSource.UPDATE_PWD -> {
                        // The password is written into the userInfoReq taken from the navigation
                        // arguments before it is passed on to the OTP screen with source
                        // UPDATE_PWD; the outcome comes back through activityLauncher.
                        val userInfoReq = args.userInfoReq
                        userInfoReq.password = pwd
                        activityLauncher.launch(
                            OtpActivity.OtpIntents.createIntent(requireContext(), userInfoReq, OTPSource.UPDATE_PWD)
                        )
                    }

                    PWDSource.RESET_PWD -> {

                        // For a reset, no screen is launched here; success or failure arrives
                        // later through viewModel.eventChannel, which subscribesUI collects.
                        viewModel.resetPwdSubmitted(pwd, args.userInfoReq)
                    }

                    else -> {}
                }
            }

            // Focus gained clears the error, focus lost validates the input
            observeTextDebounced(inputPwd) {
                if (it)
                    InputValidators.clearError(boxPwd)
                else
                    validatePassword(inputPwd.getTrimmedText())
            }

            observeTextDebounced(inputPwdConfirm) {
                if (it) InputValidators.clearError(boxPwdConfirm)
                else validatePasswordConfirm(inputPwdConfirm.getTrimmedText())
            }

            // A delay of 0 updates the criteria on every change. The confirm field only affects
            // criterion 4, the match indicator.
            observeTextInputDebounced(inputPwdConfirm, 0L) {
                updateConfirmCriteria()
            }

            observeTextInputDebounced(inputPwd, 0L) {
                // Password length
                val length = it.toString()
                // The bounds are inclusive and measured on the raw input text: 7 characters stays
                // grey, 8 and 25 turn mint, and 26 goes back to grey.
                if (length.length in 8..25) {
                    // getColor is skipped when the fragment has no context, but the icon below is
                    // still updated.
                    context?.getColor(R.color.g_mint)?.let { color ->
                        binding.includePwdCriteria.lblCriteria1.setTextColor(color)
                    }
                    binding.includePwdCriteria.ivCriteria1Check.setImageResource(R.drawable.ic_check)
                } else {
                    context?.getColor(R.color.g_grey)?.let { color ->
                        binding.includePwdCriteria.lblCriteria1.setTextColor(color)
                    }
                    binding.includePwdCriteria.ivCriteria1Check.setImageResource(R.drawable.ic_circle)
                }

                // Has digits?
                val digitMatcher = InputValidators.HAS_DIGIT_PATTERN.matcher(it.toString())
                // find() succeeds on the first matching part anywhere in the text, so one match is
                // enough to mark criterion 2.
                if (digitMatcher.find()) {
                    context?.getColor(R.color.g_mint)?.let { color ->
                        binding.includePwdCriteria.lblCriteria2.setTextColor(color)
                    }
                    binding.includePwdCriteria.ivCriteria2Check.setImageResource(R.drawable.ic_check)
                } else {
                    context?.getColor(R.color.g_grey)?.let { color ->
                        binding.includePwdCriteria.lblCriteria2.setTextColor(color)
                    }
                    binding.includePwdCriteria.ivCriteria2Check.setImageResource(R.drawable.ic_circle)
                }

                // Has lowercase and uppercase?
                val uppercaseMatcher =
                    InputValidators.HAS_UPPERCASE_PATTERN.matcher(it.toString())
                val lowercaseMatcher =
                    InputValidators.HAS_LOWERCASE_PATTERN.matcher(it.toString())
                // Both patterns must match, so a text with only one letter case leaves criterion 3
                // grey.
                if (uppercaseMatcher.find() && lowercaseMatcher.find()) {
                    context?.getColor(R.color.g_mint)?.let { color ->
                        binding.includePwdCriteria.lblCriteria3.setTextColor(color)
                    }
                    binding.includePwdCriteria.ivCriteria3Check.setImageResource(R.drawable.ic_check)
                } else {
                    context?.getColor(R.color.g_grey)?.let { color ->
                        binding.includePwdCriteria.lblCriteria3.setTextColor(color)
                    }
                    binding.includePwdCriteria.ivCriteria3Check.setImageResource(R.drawable.ic_circle)
                }

                // Editing the password can make it match or stop matching the confirmation, so
                // criterion 4 is recomputed here as well.
                updateConfirmCriteria()
            }

            // Only UPDATE_PWD changes the button and title text; every other source keeps the text
            // from the layout.
            when (args.sourcePWD) {
                PWDSource.UPDATE_PWD -> {
                    binding.actionSubmit.setText(getString(R.string.scr_3_6_23_OTPbtn))
                    binding.lblTitle.text = getString(R.string.scr_3_6_23_change_pwd)
                }

                else -> {}
            }


            // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's
            // view is destroyed; back presses pop this screen from the navigation stack.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Marks criterion 4 mint only when the two trimmed fields match and the password is not empty;
     * every other case falls through to the grey state.
     */
    private fun updateConfirmCriteria() {
        with(binding) {
            if (InputValidators.passwordsMatch(
                    inputPwd.getTrimmedText(),
                    inputPwdConfirm.getTrimmedText()
                )
            ) {
                // Without this check, two empty fields would count as matching and show the check
                // icon.
                if (inputPwd.getTrimmedText().isNotEmpty() &&
                    inputPwdConfirm.toString().isNotEmpty()
                ) {
                    context?.getColor(R.color.g_mint)?.let { color ->
                        binding.includePwdCriteria.lblCriteria4.setTextColor(color)
                    }
                    binding.includePwdCriteria.ivCriteria4Check.setImageResource(R.drawable.ic_check)
                    // This early return keeps the grey reset below from overwriting the mint state
                    // just applied.
                    return
                }
            }

            context?.getColor(R.color.g_grey)?.let { color ->
                binding.includePwdCriteria.lblCriteria4.setTextColor(color)
            }
            binding.includePwdCriteria.ivCriteria4Check.setImageResource(R.drawable.ic_circle)
        }
    }


    /**
     * Observes the result of the password reset and shows the success dialog.
     */
    override fun subscribesUI() {
        // Collection is tied to the fragment's view, so results only arrive while the view exists.
        collectFlowInView(
            flow = viewModel.eventChannel.toFlowState(),
            onSuccess = {
                activity?.let {
                    // The dialog needs an activity, so it is skipped if the fragment is detached,
                    // but the analytics event below is still tracked.
                    it.showEmojiDialog(
                        false,
                        R.drawable.success_emoji,
                        getString(R.string.scr_1_2_4_title),
                        getString(R.string.scr_1_2_4_body),
                        callback = OpenDashboardAction(this)
                    )
                }
                trackingManager.trackEvent(AnalyticsEvent.RESET_PASSWORD_CONFIRM)
            },
            onError = {
                showException(it)
            }
        )
    }

    /*****************************************************************************************************************
     *                                                  VALIDATION METHODS                                              *
     *****************************************************************************************************************/

    /**
     * Validates the password input and updates UI accordingly.
     * @param text The password input text to be validated.
     *
     * @return [Boolean] indicating whether the password is valid or not.
     */
    private fun validatePassword(text: String): Boolean {
        // Called both on submit and when the field loses focus, so the error text shown is always
        // from the latest check.
        val isValid = InputValidators.isValidPassword(text)

        binding.boxPwd.error = if (!isValid) {
            getString(R.string.scr_1_2_2_f_error)
        } else ""

        return isValid
    }

    /**
     * Validates the password confirmation input and updates UI accordingly.
     * @param text The input text to be validated.
     *
     * @return [Boolean] indicating whether the password confirmation input matches the password input or not.
     */
    private fun validatePasswordConfirm(text: String): Boolean {
        // Compares against the current trimmed password field, so changing the password afterwards
        // can make an earlier confirmation no longer match.
        val isValid = InputValidators.passwordsMatch(
            binding.inputPwd.getTrimmedText(),
            text
        )

        binding.boxPwdConfirm.error = if (!isValid) {
            getString(R.string.scr_1_2_2_g_error)
        } else ""

        return isValid
    }


    companion object {
        const val requestCode = 0
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment reaches the STARTED state.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Assumes the host is ChangePasswordActivity; any other host makes this cast
                // throw. Results other than RESULT_OK are ignored, and the user stays on this
                // screen.
                val activity = activity as ChangePasswordActivity
                with(activity) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
}
