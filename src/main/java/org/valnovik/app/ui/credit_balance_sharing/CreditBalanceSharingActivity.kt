/*
 * Lets the user send part of their credit balance to another mobile number, confirmed by OTP.
 * initData loads the offered amounts from remote config and asks the view model for the sender's
 * sharing data. initViews2 then shows the balance, a progress dialog and the transfer outcome.
 * initViews wires the phone and amount inputs so Next is enabled only when both are valid. After
 * the confirm dialog and an OK result from the OTP screen, otpLauncher builds the transfer request
 * from the shared phoneNumber and amountData fields and submits it through the view model.
 */
package org.valnovik.app.ui.credit_balance_sharing

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.contact.ContactIntents
import app.extensions.collectDebouncedText
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.getTrimmedText
import app.extensions.isRTL
import app.extensions.onFocusChanged
import app.extensions.show
import app.extensions.showConfirmDialog
import app.extensions.showEmojiDialog
import app.extensions.showLocalizedError
import layout.applyEdgeToEdge
import app.payment.addcard.SelectAmountDialog
import app.validation.clearError
import app.validation.isPositiveNumber
import app.validation.isValidMobilePrefix
import app.validation.stripLeadingZero
import credit.sharing.AmountInputLambda
import credit.sharing.BaseActivity
import credit.sharing.ContactsPermissionClickListener
import credit.sharing.FinishActivityLambda
import credit.sharing.FinishScreenLambda
import credit.sharing.OtpLaunchClickListener
import dagger.hilt.android.AndroidEntryPoint
import flowkit.toFlow
import java.text.NumberFormat
import java.util.Locale
import logging.Logger
import masking.MaskTextWatcher
import masking.Formatter
import mobi.foo.zain.R
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.number.CreditTransferReq
import org.valnovik.app.databinding.ActivityCreditBalanceSharingBinding
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.ui.recharge.dialog.SelectAmountDialogData
import remoteconfig.RemoteConfigKey

@AndroidEntryPoint
class CreditBalanceSharingActivity :
    BaseActivity<ActivityCreditBalanceSharingBinding, CreditBalanceSharingViewModel>() {

    override val viewModel: CreditBalanceSharingViewModel by viewModels()

    /**
     * Sender number, used both to load sharing data and as the source of the transfer; it is an
     * empty string when the extra is absent.
     */
    val msisdn by lazy { intent.getStringExtra("ARG_MSISDN") ?: "" }

    private val billingType by lazy {
        // The extra holds the enum ordinal under the enum's class name, and -1 means absent, which
        // maps to UNDEFINED_STATUS; any other value must be a valid index into entries.
        intent.getIntExtra(CustomerBillingType::class.java.name, -1).let {
            if (it == -1) null else CustomerBillingType.entries.toTypedArray()[it]
        } ?: CustomerBillingType.UNDEFINED_STATUS
    }

    /**
     * Holds the offered amounts and the current selection; initData replaces it, and the request
     * and the Next check read selectedAmount from it.
     */
    var amountData: SelectAmountDialogData =
        SelectAmountDialogData()

    /**
     * Latest phone text, written by the debounced input collector and read for the confirm text,
     * the Next check and the request.
     */
    private var phoneNumber = ""

    val transferLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs only on RESULT_OK; the contact data read from the returned intent goes to
            // PhoneSearchResultHandler with this activity.
            PhoneSearchResultHandler(this)(ContactIntents.readContactInfo(this, result))
        }
    }

    val otpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result carries no user info, an empty UserInfoReq is used instead, and the
            // transfer is sent only when otpConfirmation is non-null.
            @Suppress("DEPRECATION")
            val otp = result.data?.getParcelableExtra<UserInfoReq>("result.user.info.with.otp")
                ?: UserInfoReq("")
            Logger.forest.debug("CreditBalanceSharingActivity otp: $otp")
            // The recipient passes through stripLeadingZero, and the selected amount is sent as a
            // Long next to the sender msisdn and the OTP confirmation.
            otp.otpConfirmation?.let { otpConfirmation ->
                val request = CreditTransferReq(
                    msisdn,
                    phoneNumber.stripLeadingZero(),
                    amountData.selectedAmount.toLong(),
                    otpConfirmation,
                )

                // The outcome is posted to viewModel.events, which initViews2 collects to show the
                // success or failure dialog.
                viewModel.flowWrapperSingle(
                    viewModel.creditBalanceUseCase,
                    request,
                    viewModel.events,
                )
            }
        }
    }

    override fun initViews() {
        with(binding) {

            // Each button ignores repeat taps within 1500 ms, so double taps cannot open two
            // dialogs or start two flows.
            debounceClick(actionBack, 1500L) {
                onBackPressedDispatcher.onBackPressed()
            }

            debounceClick(actionNext, 1500L) {
                // Formats with English grouping regardless of device locale, e.g. "5000" becomes
                // "5,000"; with no selection the text is "0".
                val amount =
                    amountData.selectedAmount?.let { NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong()) }
                        ?: "0"
                // In right-to-left layouts an 11-digit number is regrouped for display, e.g. "791
                // 234 5678" becomes "07912345678" and then "5678 234 0791". Other lengths, and all
                // left-to-right layouts, show phoneNumber unchanged.
                val rawNumber = if (isRTL()) {
                    // Remove all spaces
                    val cleaned = phoneNumber.replace(" ", "").let { original ->
                        if (original.startsWith("0")) original else "0$original"
                    }
                    val digits = cleaned
                    if (digits.length == 11) {
                        // Reverse the order of the 4-3-4 digit groups for right-to-left display
                        digits.replace(Regex("(\\d{4})(\\d{3})(\\d{4})"), "$3 $2 $1")
                    } else phoneNumber
                } else phoneNumber
                // Only builds the confirmation text; the stored phoneNumber and amount are left
                // untouched.
                showConfirmDialog(
                    true,
                    getString(R.string.transfer_credit_popup_title),
                    getString(
                        R.string.transfer_credit_popup_body, amount,
                        rawNumber,
                    ),
                    getString(R.string.transfer_credit_popup_action_yes),
                    OtpLaunchClickListener(this@CreditBalanceSharingActivity),
                    getString(R.string.transfer_credit_popup_action_no),
                )
            }

            debounceClick(inputAmountSelection, 1500L) {
                // The dialog receives the current amountData, so it opens with the offered list
                // and the current selection.
                SelectAmountDialog.newInstance(
                    amountData,
                    AmountInputLambda(this@CreditBalanceSharingActivity),
                ).also { dialog ->
                    dialog.show(supportFragmentManager, "AmountSelection")
                }
            }

            onFocusChanged(inputPhone) { focussed ->
                if (focussed) {
                    // Gaining focus clears any error shown on the phone box.
                    boxPhone.clearError()
                } else {
                    inputPhone.getTrimmedText().isValidMobilePrefix()
                }
            }

            // A zero delay reacts to every edit: an invalid prefix clears the recipient label,
            // then the text is stored and Next is re-evaluated.
            collectDebouncedText(inputPhone, 0L, callback = { text ->
                if (!inputPhone.getTrimmedText().isValidMobilePrefix()) {
                    lblTransferCreditTo.text = ""
                }
                phoneNumber = text.toString()
                updateNextEnabled()
            })

            // The mask watcher edits the field text, so phoneNumber holds the text as the field
            // shows it rather than bare digits.
            inputPhone.addTextChangedListener(MaskTextWatcher())

            binding.boxPhone.setEndIconOnClickListener(
                ContactsPermissionClickListener(
                    this@CreditBalanceSharingActivity,
                ),
            )
        }
    }

    override fun initData() {
        applyEdgeToEdge(window, binding.root, false)

        // Amounts come from a comma-separated remote config value, by default the ten values 1000
        // to 10000, with the selection starting as an empty string.
        amountData = SelectAmountDialogData(
            "",
            configurationManager.getStr(
                RemoteConfigKey.BALANCE_TRANSFER_AMOUNTS.id,
                "1000,2000,3000,4000,5000,6000,7000,8000,9000,10000",
            ).split(","),
        )

        viewModel.loadSharingDataCoroutine(
            msisdn = msisdn,
            billingType = billingType,
        )
    }

    override fun initViews2() {
        // The progress dialog stays up from the loading state of mainLoading until its success
        // state.
        collectUiState(
            viewModel.mainLoading,
            onLoading = {
                showProgressDialog()
            },
            onSuccess = {
                dismissProgressDialog()
            },
        )

        collectUiState(
            viewModel.balanceState,
            onLoading = {},
            onSuccess = { setupBalance(it) },
        )

        // Success finishes through FinishActivityLambda and failure through FinishScreenLambda,
        // while errors are shown with the localized key transfer_credit_popup_error.
        collectUiState(
            viewModel.events.toFlow(),
            onSuccess = { response ->
                if (response.isSuccess()) {
                    showEmojiDialog(
                        emoji = mobi.foo.zain.R.drawable.success_emoji,
                        title = getString(R.string.transfer_success_transfer_title),
                        body = getString(R.string.transfer_success_transfer_body),
                        callback = FinishActivityLambda(this@CreditBalanceSharingActivity),
                    )
                } else {
                    showEmojiDialog(
                        emoji = mobi.foo.zain.R.drawable.ic_sad_2,
                        body = getString(R.string.transfer_failed_transfer_body),
                        callback = FinishScreenLambda(this@CreditBalanceSharingActivity),
                    )
                }
            },
            onError = { error ->
                showLocalizedError(error, "transfer_credit_popup_error")
            },
        )
    }

    /**
     * Shows the amount box and balance card; a null balance or value is shown as 0, and the expiry
     * date is formatted into the validity label.
     */
    private fun setupBalance(balance: BalanceResp?) {
        with(binding) {
            containerBoxAmount.show()

            val amount = balance?.balance?.value ?: 0L
            balanceInfo.root.show()
            balanceInfo.balanceValue.text = Formatter.formatNumber(amount)

            val expiry = Formatter.formatDate(this@CreditBalanceSharingActivity, balance?.balance?.expiry, true)
            val validityDate = getString(R.string.scr_1_4_9_validity, expiry)
            balanceInfo.lblDescription.text = validityDate
        }
    }

    /**
     * Next needs both a positive amount and a valid mobile prefix, and this must run again after
     * either input changes, as the phone text collector does.
     */
    fun updateNextEnabled() {
        val amount = amountData.selectedAmount
        val phoneNumber = phoneNumber
        val valid = amount.isPositiveNumber() && phoneNumber.isValidMobilePrefix()
        binding.actionNext.isEnabled = valid
    }
}
