/*
 * Runs the login screen: it checks the phone number, sends phone, password and the keep-me flag to
 * LoginViewModel, and on success may offer to store the credentials for biometric login before
 * opening the dashboard. A login can start from the login button, the keyboard action on the
 * password field, or a biometric prompt that decrypts stored credentials, and each of these ends
 * in viewModel.onLoginClicked. The result comes back through uiState and is handled in
 * subscribesUI. The biometricPending flag joins these paths: when the result arrives it decides
 * whether enrollment is offered and which analytics events are sent.
 */
package app.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import apierror.ApiErrorType
import apierror.matches
import app.auth2.BaseActivity
import app.extensions.collectFlowInView
import app.extensions.getTrimmedText
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.observeTextDebounced
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.setVisible
import app.extensions.show
import app.extensions.showException
import app.extensions.showNonCancelableDialog
import app.extensions.throttle
import app.ui.listeners.editorActionFlow
import tabs.TabType
import app.validation.InputValidators
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import masking.MaskTextWatcher
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentLoginBinding
import org.valnovik.app.extra.biometric.BiometricUtil
import org.valnovik.app.ui.dashboard.offers.models.NoOpCallback
import org.valnovik.app.ui.dashboard.DashboardActivity
import org.valnovik.app.ui.login.login.LoginViewModel
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordActivity

@AndroidEntryPoint
class LoginFragment : HiltBindingFragment<FragmentLoginBinding, LoginViewModel>() {

    @Inject
    lateinit var biometricUtil: BiometricUtil

    @get:JvmName("viewModelByDelegate")
    val viewModel: LoginViewModel by viewModels()
    override fun getViewModel() = viewModel
    override var screenNumber: String = "1.1.1"

    /**
     * Set only by the fingerprint button. Manual attempts, biometric failures, unsupported
     * hardware and login errors clear it. While it is true, a successful login skips the
     * enrollment dialog and is tracked with the BIO_ events.
     */
    private var biometricPending: Boolean = false

    /**
     * Registered as a property initializer so it exists before the fragment starts. When the
     * forgot-password screen returns RESULT_OK, the host's tab pager switches to the register tab.
     */
    private val forgotPasswordLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Looks up the pager in the host activity's layout, not in the fragment's binding.
            requireActivity().findViewById<ViewPager2>(R.id.tabs_viewpager)
                .setCurrentItem(TabType.REGISTER.id)
        }
    }

    /**
     * Starts the dashboard with CLEAR_TASK and NEW_TASK, which removes the login task, so Back
     * from the dashboard cannot return here. Finishing the host activity also ends it when it is
     * still alive.
     */
    internal fun navigateToDashboard() {
        startActivity(
            DashboardActivity.IntentFactory.createIntent(
                requireContext(),
                false
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )
        activity?.finish()
    }

    private fun LoginFragment.attemptLogin() {
        // Marks this as a manual login so success handling and tracking take the non-biometric
        // branch.
        biometricPending = false
        view?.hideKeyboard()
        binding.inputPhone.clearFocus()
        binding.inputPwd.clearFocus()

        // validatePhone also sets or clears the phone error. The request is sent only when it
        // returns true.
        val isPhoneValid = validatePhone(binding.inputPhone.getTrimmedText())
        // The password is not validated, only its error is cleared
        binding.inputPwd.getTrimmedText()
        // Clears any invalid-credentials message left by an earlier onError, so a new attempt
        // starts with no password error.
        binding.boxPwd.error = ""

        if (isPhoneValid) {
            // The same stripping is used for the forgot-password extra and the biometric
            // comparison in subscribesUI, so all three see the same phone form.
            val rawPhone = InputValidators.stripLeadingZero(binding.inputPhone.getTrimmedText())
            viewModel.onLoginClicked(
                phone = rawPhone,
                password = binding.inputPwd.getTrimmedText(),
                rememberMe = binding.cbKeepMe.isChecked
            )
            // Uses the default success = false, so this logs the attempt event with the keep-me
            // flag.
            trackLoginEvent()
        }
    }

    override fun setupView() {
        setupTransitions()

        (activity as? BaseActivity<*>)?.apply {
            toolbarLogo.hide()
            toolbarTitle.show()
        }

        // Shown only when the device can authenticate and credentials are already stored, since
        // the button only decrypts existing credentials.
        binding.biometricContainer.setVisible(
            visible = biometricUtil.canAuthenticate() && biometricUtil.hasBiometricStore()
        )
    }

    /**
     * The hints are set after super has restored the views' saved state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.boxPhone.hint = context?.getString(R.string.hint_number_format)
        binding.boxPwd.hint = context?.getString(R.string.scr_1_1_1_password)
    }

    override fun setupListeners() {
        // Runs the same attempt as the login button. The flow is collected in the fragment's
        // lifecycleScope, not in a view-scoped one.
        binding.inputPwd.editorActionFlow()
            .throttle(1500)
            .onEach {
                // Failures of the login action are ignored
                try {
                    attemptLogin()
                } catch (e: Exception) {
                }
            }
            .launchIn(lifecycleScope)

        setThrottledClickWithErrorHandler(binding.actionLogin) { attemptLogin() }

        binding.inputPhone.addTextChangedListener(MaskTextWatcher())

        // Focusing the field clears its error, and leaving it checks the number again, so errors
        // appear only after editing ends.
        observeTextDebounced(binding.inputPhone) { hasFocus ->
            if (hasFocus) {
                InputValidators.clearError(binding.boxPhone)
            } else {
                validatePhone(binding.inputPhone.getTrimmedText())
            }
        }

        // The password gets no check of its own. Leaving the field only clears its error.
        observeTextDebounced(binding.inputPwd) { hasFocus ->
            if (hasFocus) {
                InputValidators.clearError(binding.boxPwd)
            } else {
                binding.inputPwd.getTrimmedText()
                binding.boxPwd.error = ""
            }
        }

        // Passes the current phone, with its leading zero stripped, as the "number" extra. The
        // screen opens with a shared-element transition from the button, through the launcher, so
        // a RESULT_OK can switch tabs.
        setThrottledClickWithErrorHandler(binding.actionForgotPwd) {
            val intent = Intent(
                requireContext(),
                ForgetPasswordActivity::class.java
            ).putExtra(
                "number",
                InputValidators.stripLeadingZero(binding.inputPhone.getTrimmedText())
            )

            activity?.run {
                val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, binding.actionForgotPwd, getString(R.string.profile_forgot_pwd)
                )
                forgotPasswordLauncher.launch(intent, optionsCompat)
            }
        }

        setThrottledClickWithErrorHandler(binding.actionFingerprint) {
            // Set before the prompt so the result handler knows this login is biometric. The
            // decrypted credentials go straight to the view model without phone validation.
            biometricPending = true
            activity?.let { activity ->
                biometricUtil.showBiometricPromptForDecryption(
                    activity = activity,
                    bioCredentials = { bioCredentials ->
                        viewModel.onLoginClicked(
                            phone = bioCredentials.bioUsername,
                            password = bioCredentials.bioPassword,
                            rememberMe = binding.cbKeepMe.isChecked
                        )
                    },
                    onCancel = NoOpCallback,
                    onFailure = { exception ->
                        biometricUtil.clearBiometric()
                        biometricPending = false
                        showException(exception)
                    },
                    onHardwareUnavailableOrUnsupported = { biometricPending = false },
                )
            }
        }
        setThrottledClickWithErrorHandler(binding.lblTitle) { }
    }

    override fun subscribesUI() {
        // Each uiState result is taken from a channel, so it is handled once. The dialog is shown
        // only for a manual login on a device that can authenticate: when nothing is stored, or
        // when the stored username or password differs from what was typed. For example, stored
        // "791234567" with a typed phone that strips to the same value and the same password gives
        // no dialog and goes straight to the dashboard.
        collectFlowInView(viewModel.uiState.receiveAsFlow(), onSuccess = {
            var showBioPrompt = false

            if (!biometricPending && biometricUtil.canAuthenticate()) {
                if (!biometricUtil.hasBiometricStore()) {
                    showBioPrompt = true
                } else {
                    val credential = biometricUtil.getCredential()
                    val sanitized = InputValidators.stripLeadingZero(binding.inputPhone.getTrimmedText())
                    showBioPrompt = credential.bioUsername != sanitized ||
                            credential.bioPassword != binding.inputPwd.getTrimmedText()
                }
            }

            if (showBioPrompt) {
                val sanitized = InputValidators.stripLeadingZero(binding.inputPhone.getTrimmedText())
                val pass = binding.inputPwd.getTrimmedText()
                // With stored credentials the text offers to override them, and otherwise it
                // offers to enable biometrics.
                val message = if (biometricUtil.hasBiometricStore()) {
                    getString(R.string.scr_1_1_8_b_overridedescr)
                } else {
                    getString(R.string.scr_1_1_8_c_fingerdesc)
                }
                // Every choice ends on the dashboard. On "yes" it is reached when the prompt ends,
                // after the credential is saved or when the prompt is cancelled.
                activity?.showNonCancelableDialog(
                    title = getString(R.string.scr_1_1_8_c_enablefinger),
                    body = message,
                    positive = getString(R.string.scr_1_1_8_yes),
                    negative = getString(R.string.scr_1_1_8_no),
                    positiveBtn = {
                        biometricUtil.showBiometricPromptForEncrypt(
                            phoneNumber = sanitized,
                            password = pass,
                            activity = requireActivity(),
                            onSuccess = { navigateToDashboard() },
                            onCancel = { navigateToDashboard() },
                            onNegative = { exception -> showException(exception) }
                        )
                    },
                    negativeBtn = {
                        biometricUtil.clearBiometric()
                        navigateToDashboard()
                    }
                )
            } else {
                navigateToDashboard()
            }
            trackLoginEvent(true)
        }, onError = { ex ->
            biometricPending = false
            if (ex.matches(ApiErrorType.INVALID_CREDENTIALS_ERROR)) {
                binding.boxPwd.error = getString(R.string.scr_1_1_1_c_error)
            } else {
                showException(ex)
            }
        })
    }

    /**
     * On success it sends LOGIN_SUCCESS or BIO_LOGIN_SUCCESS with no data. Attempts log
     * keep_me_logged_in as "true" or "false". Exceptions are swallowed so that analytics never
     * interrupts login.
     */
    internal fun LoginFragment.trackLoginEvent(success: Boolean = false) {
        try {
            if (biometricPending) {
                if (success) {
                    trackingManager.trackEvent(AnalyticsEvent.BIO_LOGIN_SUCCESS)
                } else {
                    trackingManager.logEvent(
                        AnalyticsEvent.BIO_LOGIN_ATTEMPT,
                        mutableMapOf("keep_me_logged_in" to binding.cbKeepMe.isChecked.toString())
                    )
                }
            } else {
                val data = mutableMapOf(
                    "keep_me_logged_in" to binding.cbKeepMe.isChecked.toString()
                )
                if (success) {
                    trackingManager.trackEvent(AnalyticsEvent.LOGIN_SUCCESS)
                } else {
                    trackingManager.logEvent(AnalyticsEvent.LOGIN_ATTEMPT, data)
                }
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Sets the phone error to the error string when the number is invalid, or to "" when it is
     * valid, and returns the same result.
     */
    private fun validatePhone(phoneNumber: String): Boolean {
        InputValidators.isValidPhoneNumber(phoneNumber).let { isValid ->
            binding.boxPhone.error = if (isValid) "" else getString(R.string.scr_1_1_1_b_error)
            return isValid
        }
    }
}
