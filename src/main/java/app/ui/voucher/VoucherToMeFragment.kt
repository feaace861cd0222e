/*
 * Drives a screen where a subscriber redeems a voucher code onto their own line and sees their
 * balance or bill. setupView reads the number from the arguments and the billing type from the
 * host VoucherActivity, then starts either a bill-details or a balance load through the view
 * model. The recharge button sends a VoucherRechargeReq into rechargeState, and subscribesUI
 * renders the three state flows. The voucher field can also be filled from a scanner result or a
 * pending deeplink. msisdn and billingType are only set in setupView, so recharge and feedback
 * depend on it having run first.
 */
package app.ui.voucher

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import flowkit.FlowUtils
import javax.inject.Inject
import mobi.foo.zain.R
import app.analytics.AnalyticsEvent
import apierror.ApiErrorType
import apierror.matches
import app.billing.isNotPrepaid
import app.contact.ContactIntents
import org.valnovik.app.data.network.models.wallet.VoucherRechargeReq
import org.valnovik.app.databinding.FragmentVoucherToMeBinding
import app.deeplink.Destination
import dialog.CustomDialog
import org.valnovik.app.domain.models.auth.CustomerBillingType
import app.extensions.collectFlowInView
import app.extensions.getErrorMessage
import app.extensions.hide
import app.extensions.hideKeyboard
import app.extensions.makeInvisible
import app.extensions.requestPermission
import app.extensions.setThrottledClickWithErrorHandler
import app.extensions.show
import app.extensions.showException
import org.valnovik.app.extra.deeplink.DeeplinkGateway
import org.valnovik.app.extra.pririmex.FeedBackData
import org.valnovik.app.extra.pririmex.FeedbackManager
import org.valnovik.app.extra.pririmex.FeedbackManager.FeedbackType
import app.validation.stripLeadingZero
import java.text.NumberFormat
import java.util.Locale
import org.valnovik.app.ui.voucher.VoucherActivity
import org.valnovik.app.ui.voucher.VoucherViewModel
import org.valnovik.app.ui.voucher.scanner.VoucherScannerActivity

/**
 * Several members cast the host to VoucherActivity with a non-null cast, so this fragment only
 * works inside that activity; any other host makes those casts throw.
 */
@AndroidEntryPoint
class VoucherToMeFragment :
    BaseViewModelFragment<FragmentVoucherToMeBinding, VoucherViewModel>() {
    @get:JvmName("viewModelByDelegate")
    private val viewModel: VoucherViewModel by viewModels()
    override fun getViewModel() = viewModel
    override val screenNumber: String
        get() = "2.5.12"
    /**
     * Stays empty if the ARG_MSISDN argument is absent.
     */
    private var msisdn = ""
    private var billingType = CustomerBillingType.UNDEFINED_STATUS

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    @Inject
    lateinit var feedbackManager: FeedbackManager

    /**
     * The launcher is registered as a property so it exists before the fragment is created, which
     * the result API requires. Only RESULT_OK fills the field, so a cancelled scan leaves the
     * current input as it was.
     */
    private val voucherLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.voucher.fillFromCode(
                    result.data?.getStringExtra(
                        "result.data.voucher.code"
                    ), (activity as VoucherActivity).tabTitles
                )

            }
        }

    /**
     * Caches the typed code so that onResume can put it back with setVoucherText.
     */
    override fun onPause() {
        super.onPause()
        binding.voucher.setVoucherCache(
            (activity as VoucherActivity).tabTitles
        )
    }

    override fun onResume() {
        super.onResume()
        binding.voucher.setVoucherText(
            (activity as VoucherActivity).tabTitles

        )
        binding.voucher.updateHints()
    }

    override fun onStop() {
        super.onStop()
        view?.hideKeyboard()
    }

    override fun setupListeners() {
        // A tap on the background closes the keyboard and drops focus from the voucher field.
        setThrottledClickWithErrorHandler(binding.fragmentVoucherToMe) {
            it?.hideKeyboard()
            binding.voucher.clearFocus()
        }
        setThrottledClickWithErrorHandler(binding.actionRecharge) {
            // Invalid input does nothing here, so no request is sent.
            if (binding.voucher.isVoucherValid()) {
                val voucherCode = binding.voucher.voucherCode
                // Only this request uses stripLeadingZero on the number; the balance and bill
                // loads pass msisdn unchanged.
                val request = VoucherRechargeReq(
                    msisdn = msisdn.stripLeadingZero(),
                    pinCode = voucherCode
                )
                viewModel.flowWrapperSingle(
                    viewModel.voucherRechargeUseCase,
                    request,
                    viewModel.rechargeState
                )
                // Tracked as soon as the request is dispatched, before any result is known.
                trackingManager.trackEvent(AnalyticsEvent.VOUCHER_RECHARGE_ATTEMPT)
            }
        }
        // The scanner opens only once camera permission is granted, and its result comes back
        // through voucherLauncher. If the fragment has no activity, the click does nothing.
        binding.voucher.setupListeners {
            activity?.let {
                it.requestPermission(
                    Manifest.permission.CAMERA,
                    { voucherLauncher.launch(VoucherScannerActivity.createIntent(it)) },
                    rationalTitle = getString(R.string.scr_2_5_14_cam_access),
                    rationalDescription = getString(R.string.scr_2_5_14_cam_access),
                    rationalPositive = getString(R.string.scr_2_5_14_yes),
                    rationalNegative = getString(R.string.scr_2_5_14_no),
                    resetPermissionTitle = getString(R.string.scr_2_5_17_denied),
                    resetPermissionBody = getString(R.string.scr_2_5_17_a_desc),
                    resetPositive = getString(R.string.scr_2_5_17_settings),
                    resetNegative = getString(R.string.scr_2_5_17_cancel)
                )
            }
        }
    }


    override fun setupView() {
        msisdn = arguments?.getString("ARG_MSISDN", "").orEmpty()
        billingType = (activity as VoucherActivity?)?.getCustomerBillingType()
            ?: CustomerBillingType.UNDEFINED_STATUS
        // Non-prepaid lines get the pay-now label and a single bill-details load instead of the
        // balance card. Prepaid lines use flowWrapper for the balance.
        if (billingType.isNotPrepaid()) {
            binding.actionRecharge.text = getString(R.string.scr_5_10_45_a_btnpaynow)
            binding.inclBalance.root.hide()
            viewModel.flowWrapperSingle(
                viewModel.billDetailsUseCase,
                msisdn,
                viewModel.billDetailsState
            )
        } else {
            viewModel.flowWrapper(viewModel.getBalanceUseCase, msisdn, viewModel.balanceState)
            binding.inclBalance.root.show()
        }
        // A pending USE_VOUCHER deeplink pre-fills the field with its data.
        if (deeplinkGateway.destination == Destination.USE_VOUCHER) {
            val voucherCode = deeplinkGateway.consumeData()
            binding.voucher.fillFromCode(
                voucherCode,
                (activity as VoucherActivity).tabTitles
            )
        }
    }

    override fun subscribesUI() {
        // A missing balance counts as 0 and is shown as "0". Any value at or above zero is
        // formatted with English grouping, so 12500 shows as "12,500". A negative value such as
        // -500 hides the balance card and shows lblWarning instead.
        collectFlowInView(viewModel.balanceState, onSuccess = {
            binding.billInfo.root.hide()
            (it.balance?.value ?: 0L).let { amount ->
                if (amount >= 0) {
                    binding.inclBalance.root.show()
                    binding.lblWarning.hide()
                    binding.inclBalance.balanceValue.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(amount)
                } else {
                    binding.inclBalance.root.hide()
                    binding.lblWarning.show()
                }
            }
        })
        // On success, feedback records topUp as true for prepaid lines only. A host started with
        // TO_SETTINGS true returns RESULT_OK and finishes. Otherwise a success dialog is shown
        // whose callback performs a back press. Failures go to showAlert.
        collectFlowInView(FlowUtils.asReadOnly(viewModel.rechargeState), onSuccess = {
            val fromSettings = (activity as VoucherActivity?)?.let {
                it.intent.getBooleanExtra("TO_SETTINGS", false)
            } ?: false
            trackingManager.trackEvent(AnalyticsEvent.VOUCHER_RECHARGE_SUCCESS)
            feedbackManager.setFeedBackData(
                FeedBackData(FeedbackType.VOUCHER, topUp = !billingType.isNotPrepaid(), customerMobile = msisdn)
            )
            if (fromSettings) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                showSuccessDialog { activity?.onBackPressedDispatcher?.onBackPressed() }
            }
        }, onError = ::showAlert)
        // The total bill replaces the balance card. A dunning bill switches the card background,
        // shows the overdue label and reveals the SIM dunning tip. A normal bill keeps the label's
        // space with makeInvisible.
        collectFlowInView(FlowUtils.asReadOnly(viewModel.billDetailsState), onSuccess = {
            binding.inclBalance.root.hide()
            binding.billInfo.root.show()
            binding.billInfo.lblBalance.text =
                NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.totalBill)
            if (it.isDunning) {
                binding.billInfo.container.setBackgroundResource(R.drawable.bg_postpaid_dunning)
                binding.billInfo.tvOverdue.show()
            } else {
                binding.billInfo.container.setBackgroundResource(R.drawable.bg_normal_bill)
                binding.billInfo.tvOverdue.makeInvisible()
            }
            if (it.isDunning) {
                binding.includeSimDunningTip.container.show()
            }
        })
    }

    /**
     * Failure feedback is recorded with the exception message, which may be null. Errors matching
     * VOUCHER_ERROR get a dialog whose call button dials through ContactIntents and whose retry
     * listener does nothing itself. Every other error goes to the generic showException.
     */
    private fun showAlert(e: Exception) {
        val errorMessage = e.message
        feedbackManager.setFeedBackData(
            FeedBackData(FeedbackType.VOUCHER, false, !billingType.isNotPrepaid(), errorMessage, msisdn)
        )
        if (e matches ApiErrorType.VOUCHER_ERROR) {
            val dialog = CustomDialog()
            dialog.arguments = bundleOf(
                "title.text" to getString(R.string.general_title_error),
                "body.text" to requireContext().getErrorMessage(e),
                "positive.text" to getString(R.string.general_retry),
                "negative.btn" to getString(R.string.general_call)
            )
            dialog.positiveClickListener = View.OnClickListener { }
            dialog.negativeClickListener = View.OnClickListener { activity?.let(ContactIntents::dialNumber) }
            dialog.isCancelable = true
            dialog.show(parentFragmentManager, CustomDialog::class.java.simpleName)
        } else {
            showException(e)
        }
    }
}
