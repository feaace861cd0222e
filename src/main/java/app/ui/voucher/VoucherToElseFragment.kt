/*
 * Lets the user send a voucher code to another phone number. The recharge button checks both the
 * voucher widget and the phone field, asks for confirmation, and then passes a SendVoucherData to
 * the view model's processSendVoucher. subscribesUI collects rechargeState and turns each result
 * into a success flow, a field error or a dialog. The voucher text is written to the host
 * VoucherActivity's tabTitles in onPause and read back in onResume. A code can also arrive from
 * the camera scanner or a SEND_VOUCHER deeplink, and setupView fills billingType and msisdn for
 * the request and the feedback data.
 */
package app.ui.voucher

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsEvent
import app.billing.isNotPrepaid
import app.contact.ContactIntents
import app.contact.readContact
import app.deeplink.Destination
import app.extensions.collectFlowInView
import app.extensions.getErrorMessage
import app.extensions.getTrimmedText
import app.extensions.hideKeyboard
import app.extensions.observeTextDebounced
import app.extensions.observeTextInputDebounced
import app.extensions.requestPermission
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.showConfirmDialog
import app.extensions.showException
import app.validation.InputValidators
import apierror.ApiErrorType
import apierror.matches
import dagger.hilt.android.AndroidEntryPoint
import dialog.CustomDialog
import flowkit.asUiFlow
import javax.inject.Inject
import masking.MaskTextWatcher
import mobi.foo.zain.R
import org.valnovik.app.databinding.FragmentVoucherToElseBinding
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.extra.pririmex.FeedBackData
import org.valnovik.app.extra.pririmex.FeedbackManager
import org.valnovik.app.ui.voucher.VoucherActivity
import org.valnovik.app.ui.voucher.VoucherViewModel
import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity

@AndroidEntryPoint
class VoucherToElseFragment : BaseScreenFragment<FragmentVoucherToElseBinding, VoucherViewModel>() {
    override val screenNumber: String
        get() = "2.5.12"
    /**
     * Gives the delegate's JVM getter a name distinct from the getViewModel() override below.
     */
    @get:JvmName("viewModelByDelegate")
    private val viewModel: VoucherViewModel by viewModels()
    override fun getViewModel() = viewModel

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    @Inject
    lateinit var feedbackManager: FeedbackManager

    /**
     * Stays UNDEFINED_STATUS until setupView runs. It is sent with the request and, through
     * isNotPrepaid, sets the feedback topUp flag.
     */
    private var billingType: CustomerBillingType = CustomerBillingType.UNDEFINED_STATUS
    /**
     * Comes from the ARG_MSISDN argument, or "" when that is missing; it is used only in the
     * feedback data.
     */
    var msisdn: String = ""

    override fun onResume() {
        super.onResume()
        // Restores what onPause cached. The cast throws if the host is not a VoucherActivity,
        // which holds for every use of tabTitles here.
        binding.voucher.setVoucherText((activity as VoucherActivity).tabTitles)
        binding.voucher.updateHints()
    }

    override fun onPause() {
        super.onPause()
        binding.voucher.setVoucherCache((activity as VoucherActivity).tabTitles)
    }

    override fun onStop() {
        super.onStop()
        view?.hideKeyboard()
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started.
     */
    private val voucherScannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the scanner returns no code extra, null is passed on to fillFromCode.
                binding.voucher.fillFromCode(
                    result.data?.getStringExtra("result.data.voucher.code"),
                    (activity as VoucherActivity).tabTitles
                )
            }
        }

    /**
     * Shows the error or clears it with "", then returns the same result so callers can gate on
     * it.
     */
    private fun validatePhone(phone: String): Boolean {
        val isValid = InputValidators.isValidMobilePrefix(phone)
        binding.boxPhone.error =
            if (isValid) "" else getString(R.string.scr_2_5_12_c_error)
        return isValid
    }

    override fun setupListeners() {
        // An empty field clears the error instead of flagging it, so the user is not shown an
        // error before typing.
        observeTextDebounced(binding.inputPhone) { isEmpty ->
            if (isEmpty) {
                InputValidators.clearError(binding.boxPhone)
            } else {
                validatePhone(binding.inputPhone.getTrimmedText())
            }
        }

        // Tapping the background hides the keyboard and takes focus away from the voucher input.
        setThrottledClickWithErrorHandler(binding.fragmentVoucherToElse) {
            it?.hideKeyboard()
            binding.voucher.clearFocus()
        }

        setThrottledClickWithErrorHandler(binding.actionRecharge) {
            view?.hideKeyboard()
            binding.inputPhone.clearFocus()

            // The phone is checked before isVoucherValid, so its error is shown even when the
            // voucher is also invalid.
            val validPhone = validatePhone(binding.inputPhone.getTrimmedText())

            if (binding.voucher.isVoucherValid() && validPhone) {
                // The dialog shows the number without its leading zero; processSendVoucher strips
                // it from the request too.
                activity?.showConfirmDialog(
                    cancelable = false,
                    title = getString(R.string.scr_2_5_12_g_title),
                    body = getString(
                        R.string.scr_2_5_12_g_subtitle,
                        InputValidators.stripLeadingZero(binding.inputPhone.getTrimmedText())
                    ),
                    positiveBtn = getString(R.string.scr_2_5_12_g_yes),
                    negativeBtn = getString(R.string.scr_2_5_12_g_cancel),
                    positiveClickListener = {
                        viewModel.processSendVoucher(
                            SendVoucherData(
                                code = binding.voucher.voucherCode,
                                serial = null,
                                targetMsisdn = binding.inputPhone.getTrimmedText(),
                                billingType = billingType
                            )
                        )
                    }
                )
            }
        }

        // The scanner opens only after CAMERA is granted. The rationale strings are used after an
        // earlier denial, and the reset strings guide the user to settings after a permanent one.
        binding.voucher.setupListeners(
            callbackScan = {
                activity?.requestPermission(
                    permission = Manifest.permission.CAMERA,
                    onPermissionGranted = {
                        voucherScannerLauncher.launch(
                            VoucherScannerActivity.createIntent(requireContext())
                        )
                    },
                    rationalTitle = getString(R.string.scr_2_5_14_cam_access),
                    rationalDescription = getString(R.string.scr_2_5_14_access_desc),
                    rationalPositive = getString(R.string.scr_2_5_14_yes),
                    rationalNegative = getString(R.string.scr_2_5_14_no),
                    resetPermissionTitle = getString(R.string.scr_2_5_17_denied),
                    resetPermissionBody = getString(R.string.scr_2_5_17_a_desc),
                    resetPositive = getString(R.string.scr_2_5_17_settings),
                    resetNegative = getString(R.string.scr_2_5_17_cancel)
                )
            }
        )

        // A debounce of 0 clears the label at once on each edit that leaves an invalid prefix.
        observeTextInputDebounced(binding.inputPhone, 0L) {
            if (!InputValidators.isValidMobilePrefix(binding.inputPhone.getTrimmedText()))
                binding.lblRechargeTo.text = ""
        }

        // The end icon empties the field and keeps focus there so the user can type again.
        binding.boxPhone.setEndIconOnClickListener {
            binding.inputPhone.text = null
            binding.inputPhone.requestFocus()
        }

        // Formats the number as it is typed, so the value is read through getTrimmedText.
        binding.inputPhone.addTextChangedListener(MaskTextWatcher())

        // A pending deeplink fills the voucher only when its destination is SEND_VOUCHER.
        if (deeplinkGateway.destination == Destination.SEND_VOUCHER) {
            binding.voucher.fillFromCode(
                deeplinkGateway.consumeData(),
                (activity as VoucherActivity).tabTitles
            )
        }
    }

    override fun subscribesUI() {
        // Each send result is tracked and recorded in feedbackManager before the UI reacts.
        collectFlowInView(
            flow = viewModel.rechargeState.asUiFlow(),
            onSuccess = {
                val isForSettings = (activity as VoucherActivity?)
                    ?.intent
                    ?.getBooleanExtra("TO_SETTINGS", false) ?: false
                trackingManager.trackEvent(AnalyticsEvent.VOUCHER_SEND_SUCCESS)
                feedbackManager.setFeedBackData(
                    FeedBackData(FeedbackManager.FeedbackType.VOUCHER, topUp = !billingType.isNotPrepaid(), customerMobile = msisdn)
                )
                if (isForSettings) {
                    // When opened with TO_SETTINGS, the screen returns RESULT_OK to its caller and
                    // closes instead of showing the success dialog.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else {
                    // Closing the success dialog goes back through the back dispatcher.
                    showSuccessDialog { activity?.onBackPressedDispatcher?.onBackPressed() }
                }
            },
            onError = { error ->
                feedbackManager.setFeedBackData(
                    FeedBackData(FeedbackManager.FeedbackType.VOUCHER, false, !billingType.isNotPrepaid(), error.message, msisdn)
                )
                when {
                    // This error is about the receiving number, so it is shown on the phone field
                    // and no dialog opens.
                    error.matches(ApiErrorType.NOT_ELIGIBLE_RECEIVE_VOUCHER_ERROR) -> {
                        binding.boxPhone.error =
                            getString(R.string.scr_2_5_12_d_error_not_eligible)
                    }

                    // Voucher errors open a cancelable dialog with the mapped message, a retry
                    // button and a call button.
                    error.matches(ApiErrorType.VOUCHER_ERROR) -> {
                        val dialog = CustomDialog()
                        dialog.arguments = bundleOf(
                            "title.text" to getString(R.string.general_title_error),
                            "body.text" to requireContext().getErrorMessage(error),
                            "positive.text" to getString(R.string.general_retry),
                            "negative.btn" to getString(R.string.general_call)
                        )
                        dialog.positiveClickListener = View.OnClickListener { }
                        // The call button dials through ContactIntents.dialNumber with the current
                        // activity.
                        dialog.negativeClickListener = View.OnClickListener { activity?.let(ContactIntents::dialNumber) }
                        dialog.isCancelable = true
                        dialog.show(parentFragmentManager, CustomDialog::class.java.simpleName)
                    }

                    else -> {
                        // Any other error goes to the shared showException handling.
                        showException(error)
                    }
                }
            }
        )
    }

    override fun setupView() {
        // Falls back to UNDEFINED_STATUS when the activity is missing or returns no billing type.
        billingType =
            (activity as VoucherActivity?)?.getCustomerBillingType()
                ?: CustomerBillingType.UNDEFINED_STATUS
        msisdn = arguments?.getString("ARG_MSISDN", "") ?: ""
    }

    private val actionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On a picked contact, the phone is entered without its leading zero. A null phone
                // clears the field.
                requireContext().readContact(result) { phone ->
                    binding.inputPhone.setText(phone?.let(InputValidators::stripLeadingZero))
                }
            }
        }
}
