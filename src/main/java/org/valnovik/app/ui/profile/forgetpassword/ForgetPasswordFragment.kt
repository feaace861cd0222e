/*
 * Lets a user who forgot their password enter a phone number and checks through
 * ForgetPasswordViewModel whether that number belongs to a user. Send OTP validates the number and
 * stores it in checkedPhone before it requests the check. subscribesUI receives the answer on the
 * ViewModel's eventChannel and opens OtpActivity with the stored number. When OtpActivity returns
 * RESULT_OK, its user info goes on to the change-password destination with the reset-password
 * source.
 */
package org.valnovik.app.ui.profile.forgetpassword

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectFlowInView
import app.extensions.hideKeyboard
import app.extensions.observeTextDebounced
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.getTrimmedText
import flowkit.FlowUtils
import app.hilt.ToChangePasswordDirections
import app.hilt.ViewModelFragmentBase
import masking.MaskTextWatcher
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.databinding.FragmentForgetPasswordBinding
import org.valnovik.app.domain.models.numbers.PreRegisterStatusResp
import org.valnovik.app.ui.common.OTPSource
import org.valnovik.app.ui.common.PWDSource
import org.valnovik.app.ui.otp.OtpActivity
import app.validation.InputValidators

@AndroidEntryPoint
class ForgetPasswordFragment : ViewModelFragmentBase<FragmentForgetPasswordBinding, ForgetPasswordViewModel>() {

    /**
     * Holds the number sent for the pre-register check, with its leading zero stripped. The
     * success handler in subscribesUI reads it, so it must be set before checkPreRegisterStatus is
     * called.
     */
    private var checkedPhone = ""

    @get:JvmName("viewModelByDelegate")
    private val viewModel: ForgetPasswordViewModel by viewModels()
    override fun getViewModel() = viewModel
    override var screenNumber: String = "1.3.6"


    /**
     * Created as a property initializer because the activity-result API needs registration before
     * the fragment is started. Only RESULT_OK goes on; any other result leaves the user on this
     * screen.
     */
    private val otpResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val reqIntentExtra: Intent? = result.data
            val userInfo: UserInfoReq =
                reqIntentExtra?.getParcelableExtra("result.user.info.with.otp") ?: UserInfoReq("")

            // The user info returned by the OTP screen carries the otpConfirmation that
            // ChangePwdViewModel sends with the new password.
            findNavController().navigate(
                ToChangePasswordDirections(userInfo, PWDSource.RESET_PWD)
            )
        }
    }

    override fun setupView() {
        setupTransitions()
    }

    override fun setupListeners() = with(binding) {
        inputPhone.addTextChangedListener(MaskTextWatcher())
        // The number typed on the log-in or register form, handed on by the host.
        activity?.intent?.getStringExtra("number")?.let(inputPhone::setText)
        // While the field has focus any error is cleared; once it loses focus the trimmed text is
        // validated.
        observeTextDebounced(inputPhone) { hasFocus ->
            if (hasFocus) InputValidators.clearError(boxPhone)
            else validatePhone(inputPhone.getTrimmedText())
        }

        // Send OTP button
        setThrottledClickWithErrorHandler(actionSendOtp) {

            view?.hideKeyboard()
            binding.inputPhone.clearFocus()

            val phoneValidated = validatePhone(binding.inputPhone.getTrimmedText())
            if (!phoneValidated) return@setThrottledClickWithErrorHandler

            // The leading zero is stripped before sending. The success path uses this same number
            // so the OTP screen gets the number that was checked.
            val trimmedText = InputValidators.stripLeadingZero(binding.inputPhone.getTrimmedText())
            checkedPhone = trimmedText

            viewModel.checkPreRegisterStatus(trimmedText)

        }

        // Register Now returns RESULT_OK to the host and leaves this screen instead of going on
        // with the reset.
        setThrottledClickWithErrorHandler(actionRegisterNow) {
            activity?.setResult(Activity.RESULT_OK)
            findNavController().popBackStack()
        }

    }

    override fun subscribesUI() {
        // A success with associatedWithUser false and a failed request both show the same error on
        // the phone box. Only an associated number opens the OTP screen, and it uses checkedPhone
        // rather than the current field text.
        collectFlowInView(
            FlowUtils.asFlow(viewModel.eventChannel),
            onSuccess = { pendingNumber: PreRegisterStatusResp ->
                if (!pendingNumber.associatedWithUser) {
                    binding.boxPhone.setError(getString(R.string.scr_1_3_6_c_error))
                } else {
                    otpResultLauncher.launch(
                        OtpActivity.OtpIntents.createIntent(
                            requireContext(), UserInfoReq(checkedPhone), OTPSource.FORGET_PWD
                        )
                    )
                }
            },
            onError = { binding.boxPhone.setError(getString(R.string.scr_1_3_6_c_error)) }
        )
    }

    /**
     * Sets or clears the phone box error and returns the result, so focus-loss validation and Send
     * OTP apply one rule.
     */
    fun validatePhone(phone: String): Boolean {
        with(binding) {
            val valid = InputValidators.isValidPhoneNumber(phone)
            boxPhone.error = if (valid) "" else getString(R.string.scr_1_3_6_b_error)
            return valid
        }

    }

}
