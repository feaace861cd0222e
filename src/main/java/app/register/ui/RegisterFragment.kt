/*
 * Drives the registration form: each field is checked again as the user edits it, and all four are
 * checked together when continue is tapped. A fully valid tap stores the entered user info and
 * asks the view model for the pre-registration status of the stripped phone number. That result
 * arrives through uiState, and subscribesUI hands it to handelRegisterResponse. The handler then
 * shows a blocked-SIM dialog, flags the number as already taken and reveals the login group, or
 * opens the OTP screen with the stored info. pendingUserInfo links the tap to the response, so it
 * must be set before the status check starts. The password criteria rows are recolored on every
 * keystroke, separately from the error messages.
 */
package app.register.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.billing.DelegatingClickListener
import app.billing.DialerClickListener
import app.blockstatus.BlockReason
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectFlowInView
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.getTrimmedText
import app.extensions.observeTextDebounced
import app.extensions.observeTextInputDebounced
import app.extensions.setMaxLength
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.show
import app.extensions.showConfirmDialog
import flowkit.asResponseFlow
import masking.MaskTextWatcher
import mobi.foo.zain.R
import javax.inject.Inject
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.databinding.FragmentRegisterBinding
import org.valnovik.app.domain.models.numbers.PreRegisterStatusResp
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.ui.common.OTPSource
import org.valnovik.app.ui.login.register.RegisterViewModel
import org.valnovik.app.ui.otp.OtpActivity
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordActivity
import tabs.TabType
import app.validation.InputValidators.HAS_DIGIT_PATTERN
import app.validation.InputValidators.HAS_LOWERCASE_PATTERN
import app.validation.InputValidators.HAS_UPPERCASE_PATTERN
import app.validation.InputValidators.NAME_PATTERN
import app.validation.arePasswordsMatch
import app.validation.clearError
import app.validation.isValidPassword
import app.validation.isValidPhoneNumber
import app.validation.stripLeadingZero

/**
 * Register Fragment
 */
@AndroidEntryPoint
class RegisterFragment : BaseRegisterFragment<FragmentRegisterBinding, RegisterViewModel>() {

  /**
   * The property getter would otherwise compile to getViewModel(), which clashes with the
   * overridden getViewModel() method, so JvmName gives it a different JVM name.
   */
  @get:JvmName("viewModelByDelegate")
  private val viewModel: RegisterViewModel by viewModels()
  override fun getViewModel() = viewModel
  /**
   * Matches the scr_1_2_2 prefix of the error strings this screen uses.
   */
  override val screenNumber: String = "1.2.2"

  @Inject
  lateinit var deeplinkGateway: DeeplinkGateway

  /**
   * Stays null until a tap on continue passes all four validators, and each later valid tap
   * overwrites it. The response handler returns early while it is null, so no OTP screen opens
   * without it.
   */
  private var pendingUserInfo: UserInfoReq? = null

  /**
   * Sets up the view.
   */
  override fun setupView() {
    // Caps the name at 25 characters while typing, so the name validator never sees a longer value
    // from this field.
    binding.inputName.setMaxLength(25)
  }

  /**
   * Subscribes to UI state flows.
   */
  override fun subscribesUI() {
    // Only the success callback is given here, so only a successful status response reaches
    // handelRegisterResponse.
    collectFlowInView(viewModel.uiState.asResponseFlow(), onSuccess = {
      handelRegisterResponse(it)
    })
  }

  private fun handelRegisterResponse(preRegisterStatusResp: PreRegisterStatusResp) {
    // Statuses whose enum name starts with "BLOCK_", and WARN_DUNNING_BLOCK_REGISTRATION, go to the
    // blocked-SIM dialog. Any other status takes the association branch.
    if (preRegisterStatusResp.unifiedSIMStatus.name.startsWith("BLOCK_") ||
      preRegisterStatusResp.unifiedSIMStatus == BlockReason.WARN_DUNNING_BLOCK_REGISTRATION) {
      // requireActivity throws if the fragment is no longer attached when the response arrives.
      handleSIMNumberStatus(requireActivity(), preRegisterStatusResp.unifiedSIMStatus)
    } else {
      if (preRegisterStatusResp.associatedWithUser) {
        // The number already belongs to a user, so the error is shown under the phone field and
        // the login group is revealed; the next continue tap or phone edit hides it again.
        binding.boxPhone.error = getString(R.string.scr_1_2_2_d_error)
        binding.loginRegisterGroup.show()
      } else {
        // The values captured when continue was tapped are used, so the phone is the same
        // stripped number sent to the status check and the fields are the ones validated.
        val userInfo = pendingUserInfo ?: return
        startActivity(
          OtpActivity.OtpIntents.createIntent(
            requireContext(),
            userInfo,
            OTPSource.ONBOARDING,
          )
        )
      }
    }
  }

  /**
   * Shows the dialog that belongs to a blocked SIM status.
   */
  private fun handleSIMNumberStatus(activity: FragmentActivity, unifiedSIMStatus: BlockReason) {
    // Maps the statuses to four dialog layouts. Any other status, including a BLOCK_ value not
    // listed here, matches else and shows nothing, and no OTP screen opens either.
    when (unifiedSIMStatus) {
      BlockReason.BLOCK_UNDEFINED_POST,
      BlockReason.BLOCK_UNDEFINED_PRE,
      BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_POST,
      BlockReason.BLOCK_INELIGIBLE_PRIMARY_OFFERING_PRE -> {
        val callText = activity.getString(R.string.scr_3_6_30_callbtn)
        val cancelText = activity.getString(R.string.scr_3_6_21_cancelbtn)
        val header = activity.getString(R.string.scr_3_6_30_a_header)
        val description = activity.getString(R.string.scr_3_6_30_a_desc)
        val listener =
          com.zentero.mobile.connect.checkout.dialog.fragment.copyandpay.e(activity, 1)
        // The leading true and the trailing cancel text are the same in every dialog branch of
        // this method; the listener belongs to the call button.
        activity.showConfirmDialog(true, header, description, callText, listener, cancelText)
      }

      BlockReason.WARN_DUNNING_BLOCK_REGISTRATION,
      BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_POST,
      BlockReason.BLOCK_DISCONNECTED_REQUIRES_INVESTIGATION_PRE,
      BlockReason.BLOCK_DISCONNECTED_RECONNECTABLE_PRE -> {
        val callText = activity.getString(R.string.scr_3_6_28_callbtn)
        val cancelText = activity.getString(R.string.scr_3_6_21_cancelbtn)
        val header = activity.getString(R.string.scr_3_6_28_a_header)
        val description = activity.getString(R.string.scr_3_6_28_a_desc)
        // Unlike the branch above, the call button here gets a DialerClickListener bound to the
        // activity.
        val listener = DialerClickListener(activity)
        activity.showConfirmDialog(true, header, description, callText, listener, cancelText)
      }

      BlockReason.BLOCK_CRITICAL_SUPPORT_REQUIRES_INVESTIGATION_PRE,
      BlockReason.BLOCK_CRITICAL_SUPPORT_RECONNECTABLE_PRE -> {
        val okText = activity.getString(R.string.scr_3_6_31_ok)
        val header = activity.getString(R.string.scr_3_6_31_a_header)
        val description = activity.getString(R.string.scr_3_6_31_a_desc)
        // This dialog has a single OK button, with no listener and no cancel text.
        activity.showConfirmDialog(true, header, description, okText)
      }

      BlockReason.BLOCK_MUST_ACTIVATE_PRE -> {
        val activateText = activity.getString(R.string.scr_3_6_29_activatebtn)
        val cancelText = activity.getString(R.string.scr_3_6_21_cancelbtn)
        val header = activity.getString(R.string.scr_3_6_29_a_header)
        val description = activity.getString(R.string.scr_3_6_29_a_desc)
        // The activate button is handled by a DelegatingClickListener bound to the activity.
        val listener = DelegatingClickListener(activity)
        activity.showConfirmDialog(true, header, description, activateText, listener, cancelText)
      }

      else -> {}
    }
  }

  /**
   * with(binding) lets bare names such as actionContinue and inputPhone refer to binding fields.
   */
  override fun setupListeners() = with(binding) {
    setThrottledClickWithErrorHandler(actionContinue) {
      // Clearing focus and hiding the login group first stops an earlier "already associated"
      // state from staying on screen during a new attempt.
      view?.hideKeyboard()
      binding.inputPhone.clearFocus()
      binding.inputName.clearFocus()
      binding.inputPwd.clearFocus()
      binding.inputPwdConfirm.clearFocus()
      binding.loginRegisterGroup.hide()

      // Each validator runs and is stored before the combined check, so every invalid field shows
      // its error at once; inlining them in the && chain would skip the ones after the first
      // failure.
      val isPhoneValid = validatePhone(binding.inputPhone.getTrimmedText())
      val isNameValid = validateName(binding.inputName.getTrimmedText())
      val isPasswordValid = validatePassword(binding.inputPwd.getTrimmedText())
      val isPasswordConfirmValid =
        validatePasswordConfirm(binding.inputPwdConfirm.getTrimmedText())

      if (isPhoneValid && isNameValid && isPasswordValid && isPasswordConfirmValid) {
        // The same stripped number goes into both the stored request and the status check, so the
        // OTP screen later gets exactly the number that was checked.
        val phone = binding.inputPhone.getTrimmedText().stripLeadingZero()
        pendingUserInfo = UserInfoReq(
          phone,
          binding.inputName.getTrimmedText(),
          binding.inputPwd.getTrimmedText(),
        )
        // uiState is passed as the target, and it is the flow that subscribesUI collects, which is
        // how the result reaches handelRegisterResponse.
        viewModel.flowWrapperSingle(
          viewModel.checkPreRegisterStatusUseCase,
          phone,
          viewModel.uiState,
        )
      }
    }

    // Formats the phone text as it is typed; the validators read the trimmed field text after this
    // watcher has run.
    inputPhone.addTextChangedListener(MaskTextWatcher())

    // When the callback flag is true, the phone error is cleared and the login group hidden.
    // Otherwise the phone is validated again, which sets or clears its error.
    observeTextDebounced(inputPhone) {
      if (it) {
        boxPhone.clearError()
        binding.loginRegisterGroup.hide()
      } else {
        validatePhone(inputPhone.getTrimmedText())
      }
    }

    observeTextDebounced(inputName) {
      if (it) {
        boxName.clearError()
      } else {
        validateName(inputName.getTrimmedText())
      }
    }

    observeTextDebounced(inputPwd) {
      if (it) {
        boxPwd.clearError()
      } else {
        validatePassword(inputPwd.getTrimmedText())
      }
    }

    observeTextDebounced(inputPwdConfirm) {
      if (it) {
        boxPwdConfirm.clearError()
      } else {
        validatePasswordConfirm(inputPwdConfirm.getTrimmedText())
      }
    }

    // Switches the host pager to the login page, using TabType.LOGIN.id as the page index.
    setThrottledClickWithErrorHandler(actionLogin) {
      val tabLayout = requireActivity().findViewById<ViewPager2>(R.id.tabs_viewpager)
      tabLayout.currentItem = TabType.LOGIN.id
    }

    // Passes the phone under the "number" extra, stripped the same way as for registration.
    setThrottledClickWithErrorHandler(actionForgotPwd) {
      startActivity(
        Intent(
          requireContext(),
          ForgetPasswordActivity::class.java,
        ).putExtra("number", binding.inputPhone.getTrimmedText().stripLeadingZero()),
      )
    }

    // A delay of 0 updates the criteria on every change. A change in the confirmation can only
    // affect the match row, so only that row is refreshed.
    observeTextInputDebounced(inputPwdConfirm, 0L) {
      updatePasswordMatchCriteria()
    }

    observeTextInputDebounced(inputPwd, 0L) { input ->
      val password = input.toString()

      // The length check counts untrimmed input: 7 characters gives a grey circle, 8 through 25 a
      // mint check, and 26 grey again.
      if (password.length in 8..25) {
        context?.getColor(R.color.g_mint)
          ?.let { color -> binding.includePwdCriteria.lblCriteria1.setTextColor(color) }
        binding.includePwdCriteria.ivCriteria1Check.setImageResource(R.drawable.ic_check)
      } else {
        context?.getColor(R.color.g_grey)
          ?.let { color -> binding.includePwdCriteria.lblCriteria1.setTextColor(color) }
        binding.includePwdCriteria.ivCriteria1Check.setImageResource(R.drawable.ic_circle)
      }

      // find succeeds if a digit appears anywhere in the text, not only when the whole string
      // matches.
      if (HAS_DIGIT_PATTERN.matcher(input.toString()).find()) {
        context?.getColor(R.color.g_mint)
          ?.let { color -> binding.includePwdCriteria.lblCriteria2.setTextColor(color) }
        binding.includePwdCriteria.ivCriteria2Check.setImageResource(R.drawable.ic_check)
      } else {
        context?.getColor(R.color.g_grey)
          ?.let { color -> binding.includePwdCriteria.lblCriteria2.setTextColor(color) }
        binding.includePwdCriteria.ivCriteria2Check.setImageResource(R.drawable.ic_circle)
      }
      val casePassword = input.toString()
      // The case row turns mint only when both patterns find a match; either one alone leaves it
      // grey.
      if (HAS_UPPERCASE_PATTERN.matcher(casePassword).find() &&
        HAS_LOWERCASE_PATTERN.matcher(casePassword).find()
      ) {
        context?.getColor(R.color.g_mint)
          ?.let { color -> binding.includePwdCriteria.lblCriteria3.setTextColor(color) }
        binding.includePwdCriteria.ivCriteria3Check.setImageResource(R.drawable.ic_check)
      } else {
        context?.getColor(R.color.g_grey)
          ?.let { color -> binding.includePwdCriteria.lblCriteria3.setTextColor(color) }
        binding.includePwdCriteria.ivCriteria3Check.setImageResource(R.drawable.ic_circle)
      }

      // Editing the password can make or break a match with an unchanged confirmation, so the
      // match row is refreshed here too.
      updatePasswordMatchCriteria()
    }
  }

  /**
   * The match row is mint only when the trimmed passwords match and the password is not empty.
   * Every other path falls through to grey, and the early return keeps the grey branch from
   * overwriting a mint result.
   */
  private fun updatePasswordMatchCriteria() {
    if (binding.inputPwd.getTrimmedText().arePasswordsMatch(binding.inputPwdConfirm.getTrimmedText())) {
      if (binding.inputPwd.getTrimmedText().isNotEmpty()) {
        if (binding.inputPwdConfirm.toString().isNotEmpty()) {
          context?.getColor(R.color.g_mint)
            ?.let { color -> binding.includePwdCriteria.lblCriteria4.setTextColor(color) }
          binding.includePwdCriteria.ivCriteria4Check.setImageResource(R.drawable.ic_check)
          return
        }
      }
    }
    context?.getColor(R.color.g_grey)
      ?.let { color -> binding.includePwdCriteria.lblCriteria4.setTextColor(color) }
    binding.includePwdCriteria.ivCriteria4Check.setImageResource(R.drawable.ic_circle)
  }

  /**
   * Each validator sets or clears its box error and returns the result. Both the continue tap and
   * the debounced listeners use them, so the message rules stay the same in both places.
   */
  fun validatePhone(
    phone: String,
  ): Boolean {
    val isPhoneValid = phone.isValidPhoneNumber()
    binding.boxPhone.error = if (isPhoneValid) "" else getString(R.string.scr_1_2_2_b_error)
    return isPhoneValid
  }

  fun validateName(
    name: String,
  ): Boolean {
    // find needs only some part of the name to match NAME_PATTERN, so valid characters anywhere
    // can make the name pass.
    val isNameValid = !name.isNullOrEmpty() && NAME_PATTERN.matcher(name).find()
    binding.boxName.error = if (isNameValid) "" else getString(R.string.scr_1_2_2_e_error)
    return isNameValid
  }

  fun validatePassword(
    password: String,
  ): Boolean {
    val isPasswordValid = password.isValidPassword()
    binding.boxPwd.error = if (isPasswordValid) "" else getString(R.string.scr_1_2_2_f_error)
    return isPasswordValid
  }

  fun validatePasswordConfirm(
    passwordConfirm: String,
  ): Boolean {
    // Compares against the password field's current trimmed text, so the result changes if the
    // password is edited after the confirmation.
    val isPasswordConfirmValid =
      binding.inputPwd.getTrimmedText().arePasswordsMatch(passwordConfirm)
    binding.boxPwdConfirm.error =
      if (isPasswordConfirmValid) "" else getString(R.string.scr_1_2_2_g_error)
    return isPasswordConfirmValid
  }
}
