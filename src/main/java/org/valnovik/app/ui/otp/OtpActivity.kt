/*
 * A one-time-code verification screen for the phone number passed in its launch intent: initData
 * requests a code at once, and each successful request or resend disables resend and starts a
 * countdown whose ticks drive the timer label and progress bar. When the code view reports a full
 * code, it is confirmed; the returned confirmation id is then used according to the OTPSource the
 * screen was opened with. That id goes into sign-up, a password reset, a result intent for the
 * caller, or a jump to the credit screen. Each network call is started with flowWrapperSingle
 * naming the view-model channel that initViews2 collects for its outcome.
 */
package org.valnovik.app.ui.otp

import app.analytics.AnalyticsEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.handleError
import app.extensions.hideKeyboard
import app.extensions.setVisible
import app.extensions.showGenericError
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.onEach
import layout.applyEdgeToEdge
import app.lifecycle.LifecycleFlow
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.otp.OTPConfirmReq
import org.valnovik.app.data.network.models.otp.OTPRequestReq
import org.valnovik.app.data.network.models.user.ResetPwdRequest
import org.valnovik.app.databinding.ActivityOtpBinding
import org.valnovik.app.extra.views.otp.OTPListener
import org.valnovik.app.ui.common.OTPSource
import org.valnovik.app.ui.credit.CreditInfoActivity
import org.valnovik.app.ui.dashboard.DashboardActivity
import app.otp.OtpCountdownTimer
import app.otp.OtpViewBindingActivity
import prefs.PreferenceHelper
import app.sms.SmsConsentManager

@AndroidEntryPoint
class OtpActivity : OtpViewBindingActivity<ActivityOtpBinding, OtpViewModel>() {
    /**
     * Hilt supplies the view model, which holds the use cases, the result channels and the
     * countdown event stream.
     */
    override val viewModel: OtpViewModel by viewModels()
    /**
     * Decoded from the intent extra in initData; it stays null when the extra is absent, and every
     * when-branch keyed on it then falls through to Unit.
     */
    private var otpSource: OTPSource? = null
    /**
     * Fills the code view from an incoming SMS; it is restarted after every successful request or
     * resend so a fresh code can be caught.
     */
    private var smsReceiver: SmsConsentManager? = null

    /**
     * Reads and writes the appVersion field declared near the end of the class.
     */
    override var screenName: String
        get() = appVersion
        set(value) {
            appVersion = value
        }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.applyEdgeToEdge(binding.root, false)

        // Writing the received text into the code view goes through the same listener as typing,
        // so a complete code triggers confirmation with no tap.
        smsReceiver = SmsConsentManager(this) {
            binding.otpView.setOTP(it)
        }
        smsReceiver?.startSmsRetriever()
    }

    override fun onResume() {
        super.onResume()
        if (otpSource == OTPSource.GET_CREDIT) {
            trackingManager.trackEvent(AnalyticsEvent.CREDIT_INFO_OTP)
        }
    }

    override fun initViews() {
        // 1500 ms is passed to debounceClick for the resend button.
        debounceClick(binding.actionResend, 1500L) {
            when (otpSource) {
                OTPSource.ONBOARDING,
                OTPSource.TRANSFER_CREDIT,
                OTPSource.GET_CREDIT,
                OTPSource.FORGET_PWD,
                OTPSource.UPDATE_PWD -> {
                    // The resend result goes to confirmOtpResult, whose success handler restarts
                    // the timer and logs RESENT_OTP. The first request in initData uses
                    // requestOtpResult instead.
                    viewModel.flowWrapperSingle(
                        viewModel.requestOtpUseCase,
                        OTPRequestReq(
                            msisdn = userInfoReq.msisdn
                        ),
                        viewModel.confirmOtpResult
                    )
                    // Hides any stale error from the previous code as soon as a new one is asked
                    // for.
                    setErrorVisible(false)
                }

                else -> Unit
            }
        }

        binding.otpView.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {
                setErrorVisible(false)
            }

            // The keyboard is hidden before confirming. The outcome lands in signUpResult for
            // every source.
            override fun onOTPComplete(otp: String) {
                binding.otpView.hideKeyboard()
                viewModel.flowWrapperSingle(
                    viewModel.confirmOtpUseCase,
                    OTPConfirmReq(
                        msisdn = userInfoReq.msisdn,
                        otpCode = otp,
                    ),
                    viewModel.signUpResult
                )
            }
        })
    }

    override fun initViews2() {
        // Countdown ticks; a negative value means the timer has run out
        LifecycleFlow(this, viewModel.events.onEach {
            val binding = binding
            // A tick such as 42 is written to the label and the progress bar as is.
            if (it >= 0) {
                binding.lblTime.text = getString(R.string.scr_1_2_3_b_timer, it.toString())
                // The animated setProgress overload exists only from API 24, so older devices jump
                // without animation.
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.progress.setProgress(it, true)
                } else {
                    binding.progress.setProgress(it)
                }
            } else {
                // Resend is re-enabled here, and nowhere else, after a success handler has
                // disabled it.
                binding.actionResend.isEnabled = true
                binding.lblTime.text = getString(R.string.scr_1_2_3_b_timer, 0)
                if (Build.VERSION.SDK_INT >= 24) {
                    binding.progress.setProgress(0, true)
                } else {
                    binding.progress.setProgress(0)
                }
            }
        })

        collectUiState(viewModel.confirmOtpResult.receiveAsFlow(), onSuccess = {
            binding.actionResend.isEnabled = false
            OtpCountdownTimer(viewModel).start()
            smsReceiver?.startSmsRetriever()
            trackingManager.trackEvent(AnalyticsEvent.RESENT_OTP)
        }, onError = {
            handleError(it)
        })

        collectUiState(viewModel.requestOtpResult.receiveAsFlow(), onSuccess = {
            binding.actionResend.isEnabled = false
            OtpCountdownTimer(viewModel).start()
            if (otpSource == OTPSource.FORGET_PWD) {
                trackingManager.trackEvent(AnalyticsEvent.RESET_PASSWORD_REQUEST)
            } else {
                trackingManager.trackEvent(AnalyticsEvent.REGISTER_ATTEMPT)
            }
            smsReceiver?.startSmsRetriever()
        }, onError = {
            handleError(it)
        })

        // A failed confirmation clears the entered digits and shows the error label through
        // setErrorVisible(true).
        collectUiState(viewModel.signUpResult.receiveAsFlow(), onSuccess = { data ->
            val otpConfirmation = data.otpConfirmationId
            when (otpSource) {
                OTPSource.ONBOARDING -> {
                    // The referral id is read lazily from shared preferences and attached to the
                    // sign-up body along with the confirmation id.
                    userInfoReq.referralUserId = referralId
                    userInfoReq.otpConfirmation = otpConfirmation
                    viewModel.flowWrapperSingle(
                        viewModel.signUpConfirmationUseCase,
                        userInfoReq,
                        viewModel.resetPwdResult
                    )
                    // Blanks the stored referral id once sign-up has been started.
                    PreferenceHelper.putValue(PreferenceHelper.getPreferences(this), "REFERRAL_ID", "")
                }
                OTPSource.UPDATE_PWD -> {
                    // The reset outcome is delivered on resendCooldown, whose success handler
                    // returns RESULT_OK and closes the screen.
                    viewModel.flowWrapperSingle(
                        viewModel.resetPwdUseCase,
                        ResetPwdRequest(
                            msisdn = userInfoReq.msisdn,
                            password = userInfoReq.password,
                            otpConfirmation = otpConfirmation
                        ),
                        viewModel.resendCooldown
                    )
                }
                // The caller gets the user info back with the confirmation id filled in, under the
                // key result.user.info.with.otp.
                OTPSource.FORGET_PWD, OTPSource.TRANSFER_CREDIT -> {
                    userInfoReq.otpConfirmation = otpConfirmation
                    val intent = Intent().apply {
                        putExtra("result.user.info.with.otp", userInfoReq)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                // The credit screen is opened with the number under UserNumber, and this screen is
                // closed so going back skips it.
                OTPSource.GET_CREDIT -> {
                    val userNumber = userInfoReq.msisdn
                    val intent = Intent(this, CreditInfoActivity::class.java)
                        .putExtra("UserNumber", userNumber)
                    startActivity(intent)
                    finish()
                }
                else -> Unit
            }
        }, onError = {
            setErrorVisible(true)
        })

        collectUiState(viewModel.resetPwdResult.receiveAsFlow(), onSuccess = {
            val intent = Intent(this, DashboardActivity::class.java).apply {
                putExtra("show.gift", true)
                // NEW_TASK with CLEAR_TASK empties the back stack, so the dashboard becomes the
                // only screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
            trackingManager.trackEvent(AnalyticsEvent.REGISTER_ATTEMPT)
            trackingManager.trackEvent(AnalyticsEvent.REGISTER_SUCCESS)
        }, onError = {
            showGenericError()
        })

        collectUiState(viewModel.resendCooldown.receiveAsFlow(), onSuccess = {
            setResult(Activity.RESULT_OK)
            finish()
        }, onError = {
            handleError(it)
        })
    }

    /**
     * Showing the error also empties the code view so the user retypes from the start; hiding it
     * leaves the digits alone.
     */
    private fun setErrorVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.otpView.setOTP("")
        }
        binding.errorOtp.setVisible(isVisible)
    }

    /**
     * Replaced in initData by the launch extra; a missing extra gives an empty number.
     */
    private var userInfoReq = UserInfoReq(msisdn = "")

    override fun initData() {
        showBackButton()
        userInfoReq = intent.getParcelableExtra("arg.user.info") ?: UserInfoReq(msisdn = "")
        // OtpIntents.createIntent stores the enum ordinal under the enum class name, and -1 marks
        // a missing value.
        val orginSourceIndex = intent.getIntExtra(OTPSource::class.java.name, -1)
        // The ordinal indexes values(), so an index outside the enum's range throws.
        otpSource = if (orginSourceIndex == -1) null else OTPSource.values()[orginSourceIndex]
        val msisdn = userInfoReq.msisdn
        binding.lblNumber.text = if (msisdn.isNullOrEmpty()) {
            ""
        } else {
            // Spaces are removed and a leading 0 is added if absent, for example "12 34" becomes
            // "01234".
            msisdn.replace(" ", "").let {
                if (it.startsWith("0")) {
                    it
                } else {
                    "0$it"
                }
            }
        }

        // The first code is requested as soon as the data is read, and its result is handled by
        // the requestOtpResult collector.
        viewModel.flowWrapperSingle(
            viewModel.requestOtpUseCase,
            OTPRequestReq(
                msisdn = userInfoReq.msisdn
            ),
            viewModel.requestOtpResult
        )
    }

    /**
     * Read once on first use; a missing key yields the empty default.
     */
    private val referralId: String by lazy {
        getSharedPreferences("TESTING_MANAGER_PREFERENCES", Context.MODE_PRIVATE)
            .getString("REFERRAL_ID", "") as String
    }

    private var appVersion: String = "1.2.3"
    /**
     * Builds the launch intent with the same extra keys that initData reads, so the keys and the
     * ordinal encoding must stay in step.
     */
    object OtpIntents {
        fun createIntent(
            context: Context,
            userInfoReq: UserInfoReq,
            otpSource: OTPSource,
        ): Intent {
            val intent = Intent(context, OtpActivity::class.java).apply {
                putExtra(OTPSource::class.java.name, otpSource.ordinal)
                putExtra("arg.user.info", userInfoReq)
            }
            return intent
        }
    }
    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
