/*
 * Runs a phone top-up and bill-payment screen with two tabs: one pays for the user's own line and
 * one sends money to another number. Balance, bill and user data from the view model reach the
 * views through observeState. Every input change goes through updateNextButton, which decides
 * whether the next button is enabled. Pressing next leads to card selection or adding a card, then
 * a confirmation dialog, then a CVV dialog, and finally payWithCard. payWithCard passes the card
 * to the gateway, and the result comes back through paymentCallback. The dialog callbacks share
 * the mutable fields selectedCard, lastAddedCard, paymentMode and amountData, so a change made in
 * one dialog is seen by the next.
 */
package org.valnovik.app.ui.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.ContactsContract
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.recharge.load.AmountInputChangeHandler
import app.recharge.load.BaseHiltViewModelActivity
import app.billing.isDunningWarning
import app.billing.isNotPrepaid
import app.payment.addcard.AddCardDialog
import app.payment.addcard.AddSource
import app.payment.addcard.CvvDialog
import app.payment.addcard.SelectAmountDialog
import app.payment.addcard.SelectCCDialog
import app.contact.ContactIntents
import dagger.hilt.android.AndroidEntryPoint
import dialog.CustomDialog
import environment.Environment
import app.extensions.collectDebouncedText
import app.extensions.onFocusChanged
import app.extensions.collectUiState
import app.extensions.debounceClick
import app.extensions.getTrimmedText
import app.extensions.hide
import app.extensions.makeInvisible
import app.extensions.onTabSelected
import app.extensions.setTextOrClear
import app.extensions.show
import app.extensions.showConfirmDialog
import app.extensions.showEmojiDialog
import layout.applyEdgeToEdge
import masking.MaskTextWatcher
import app.payment.PaymentState
import remoteconfig.RemoteConfigKey
import app.blockstatus.BlockReason
import app.text.SpannedTextBuilder
import app.validation.InputValidators
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import mobi.foo.zain.R
import org.valnovik.app.ProviderConfig
import org.valnovik.app.databinding.ActivityRechargeBinding
import org.valnovik.app.domain.models.auth.CustomerBillingType
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.base.data
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import org.valnovik.app.extra.gateway.GatewayPayment
import org.valnovik.app.extra.pririmex.FeedBackData
import org.valnovik.app.extra.pririmex.FeedbackManager
import org.valnovik.app.ui.recharge.dialog.SelectAmountDialogData
import org.valnovik.app.ui.recharge.dialog.SelectCCDialogState

@AndroidEntryPoint
class RechargeActivity : BaseHiltViewModelActivity<ActivityRechargeBinding, RechargeViewModel>() {

    /**
     * initData calls init on this gateway with the activity, its lifecycleScope and a callback
     * scheme string. payWithCard calls recharge on it and relies on that setup having run.
     */
    @Inject
    lateinit var gatewayPayment: GatewayPayment

    /**
     * Receives one FeedBackData record for each Saved or Error outcome in paymentCallback; Loading
     * records nothing.
     */
    @Inject
    lateinit var feedbackManager:FeedbackManager

    override val viewModel by viewModels<RechargeViewModel>()

    /**
     * Read from the same key IntentFactory writes. A missing extra, or a null msisdn passed to the
     * factory, becomes an empty string.
     */
    private val msisdn by lazy { intent.getStringExtra("ARG_MSISDN").orEmpty() }

    /**
     * The card that the CVV dialog and payWithCard act on. It is set by the select dialog, by the
     * add-card callback, or by refreshDefaultCard while it is still null.
     */
    internal var selectedCard:CreditCardResp? = null
    /**
     * Kept so showAddCard can put it back at the front of the card list when the view model list
     * does not contain it yet. It is also handed to the select dialog state.
     */
    private var lastAddedCard:CreditCardResp? = null

    /**
     * Switched only by the tab listener. It picks the success dialog and whether payWithCard sends
     * another number. Its values 1 and 2 are separate from the tab indices 0 and 1.
     */
    private var paymentMode = PAY_FOR_ME_MODE
    /**
     * The extra holds an enum ordinal, so IntentFactory and this reader must share the same
     * declaration order. An absent extra (-1) falls back to BLOCK_UNDEFINED_PRE.
     */
    private val simStatus: BlockReason by lazy {
        val ordinal = intent.getIntExtra(BlockReason::class.java.name, -1)
        (if (ordinal == -1) null else enumValues<BlockReason>()[ordinal]) ?: BlockReason.BLOCK_UNDEFINED_PRE
    }
    /**
     * Decoded the same way as simStatus, with UNDEFINED_STATUS as the fallback. Its isNotPrepaid
     * result decides, throughout the class, whether the amount comes from the text field or from
     * amountData.
     */
    val customerBillingType: CustomerBillingType by lazy {
        val ordinal = intent.getIntExtra(CustomerBillingType::class.java.name, -1)
        (if (ordinal == -1) null else enumValues<CustomerBillingType>()[ordinal])
            ?: CustomerBillingType.UNDEFINED_STATUS
    }

    // Tracks how the activity was entered so onResume can react to it.
    private var resumeState = IDLE
    /**
     * Replaced in initData with the option list. In prepaid mode getInputAmount reads its
     * selectedAmount, and the amount dialog is shown with this instance.
     */
    internal var amountData = SelectAmountDialogData()

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. The end icon of boxPhone launches the contact picker
     * through it, and a cancelled pick is ignored.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The contact data read from the result is passed to RechargePhoneUpdateLambda, which
            // is built around this activity.
            RechargePhoneUpdateLambda(this)(ContactIntents.readContactInfo(this, result))
        }
    }

    // Handles the outcome of a recharge payment.
    val paymentCallback : (PaymentState) -> Unit = {
        dismissProgressDialog()
        val isPostpaid = customerBillingType.isNotPrepaid()
        when (it) {
            is PaymentState.Saved -> {
                // topUp is true only for prepaid customers. The same msisdn from the intent is
                // recorded whichever tab was used.
                feedbackManager.setFeedBackData(
                    FeedBackData(
                        type = FeedbackManager.FeedbackType.CARD,
                        topUp = !isPostpaid,
                        customerMobile = msisdn
                    )
                )
                // Paying for another number shows a single success dialog regardless of billing
                // type. Paying for your own line shows a postpaid or a prepaid variant. Every
                // success dialog finishes the activity from its callback.
                if (paymentMode == PAY_FOR_OTHER_MODE) {
                    showEmojiDialog(
                        false,
                        R.drawable.success_emoji,
                        getString(R.string.scr_7_3_5_title),
                        getString(R.string.scr_7_3_5_body),
                        callback = { finish() }
                    )
                } else {
                    if (isPostpaid) {
                        // postpaid 07.0.9 - payment success state
                        showEmojiDialog(
                            false,
                            R.drawable.success_emoji,
                            getString(R.string.scr_7_0_9_title),
                            getString(R.string.scr_7_0_9_body),
                            callback = { finish() }
                        )
                    } else {
                        // prepaid - 07.0.17 - payment success state
                        showEmojiDialog(
                            false,
                            R.drawable.success_emoji,
                            getString(R.string.scr_7_0_17_title),
                            getString(R.string.scr_7_0_17_body),
                            callback = { finish() }
                        )
                    }
                }
            }

            is PaymentState.Error -> {
                // The exception message becomes errorId and may be null.
                feedbackManager.setFeedBackData(
                    FeedBackData(
                        type = FeedbackManager.FeedbackType.CARD,
                        success = false,
                        topUp = !isPostpaid,
                        errorId = it.exception.message,
                        customerMobile = msisdn
                    )
                )
                // Both failure dialogs finish the activity. The prepaid one has its own title but
                // reuses the postpaid body text.
                if (isPostpaid) {
                    // postpaid 07.0.10 - payment fail state
                    showEmojiDialog(
                        true,
                        R.drawable.ic_sad_2,
                        getString(R.string.scr_7_0_10_title),
                        getString(R.string.scr_7_0_10_body),
                        callback = { finish() }
                    )
                } else {
                    // prepaid - 07.0.18 - payment fail state
                    showEmojiDialog(
                        true,
                        R.drawable.ic_sad_2,
                        getString(R.string.scr_7_0_18_a_title),
                        getString(R.string.scr_7_0_10_body),
                        callback = { finish() }
                    )
                }
            }

            // The callback always dismisses the progress dialog first, so Loading must show it
            // again to keep a spinner visible while the gateway works.
            PaymentState.Loading -> {
                showProgressDialog()
            }
        }
    }

    override fun initViews() {
        // A 1500 ms debounce stops repeated taps from popping the back stack more than once.
        debounceClick(binding.actionBack, 1500L) {
            onBackPressedDispatcher.onBackPressed()
        }
        onTabSelected(binding.tabLayout) {
            // Animates the visibility changes made below when the tab switches.
            TransitionManager.beginDelayedTransition(binding.root)
            when (it.position) {
                // setupBill and setupBalance return early while the other tab is selected.
                // Switching back therefore replays the last values held in the view model states.
                // In postpaid mode this also rewrites the amount field.
                PAY_FOR_ME_TAB -> { // Pay for me
                    paymentMode = PAY_FOR_ME_MODE
                    if (customerBillingType.isNotPrepaid()) {
                        setupBill(viewModel.billDetailsState.value.data)
                    } else {
                        setupBalance(viewModel.balanceState.value.data)
                    }
                    binding.containerPhone.hide()
                    binding.lblTitlePhone.hide()
                    binding.actionNext.setText(getString(R.string.scr_7_0_12_action_next))
                }
                // The amount field is cleared so the user types a new value. In prepaid mode
                // getInputAmount reads amountData instead, so clearing the field does not reset
                // the chosen amount.
                PAY_FOR_OTHER_TAB -> { // Pay for other
                    paymentMode = PAY_FOR_OTHER_MODE
                    binding.inclBalance.root.hide()
                    binding.containerPhone.show()
                    binding.lblTitlePhone.show()
                    binding.inputAmount.setText("")
                    binding.actionNext.setText(getString(R.string.scr_7_3_3_action_send_money))
                }
            }
            // Called after the switch because the two tabs validate differently: only the other
            // tab also checks the phone number.
            updateNextButton()
        }
        // With no saved cards, next goes straight to adding a card. Otherwise the select dialog
        // gets the current choice, the last added card and the list, and choosing a card opens the
        // confirmation.
        debounceClick(binding.actionNext, 1500L) {
            if (viewModel.getCreditCards().isEmpty()) {
                // No saved card, we need to add one.
                showAddCard()
            } else {
                SelectCCDialog.newInstance(
                    stateDialog = SelectCCDialogState(
                        selectedCard,
                        lastAddedCard,
                        viewModel.getCreditCards()
                    ),
                    onSelect = { ccResp -> // Credit Card Selected
                        selectedCard = ccResp
                        updateNextButton()
                        showPaymentConfirm()
                    },
                    onAdd = {
                        showAddCard()
                    }
                ).show(supportFragmentManager, "SELECT CC")
            }
        }
        debounceClick(binding.inputAmountSelection, 1500L) {
            // The dialog shares amountData with this activity. Its change handler is built around
            // the activity.
            SelectAmountDialog.newInstance(amountData, AmountInputChangeHandler(this))
                .show(supportFragmentManager, "AmountSelection")
        }
        // Waits 200 ms after typing stops before re-checking the next button.
        collectDebouncedText(binding.inputAmount, 200L, callback = {
            updateNextButton()
        })
        // Reacts to focus changes of the phone field.
        onFocusChanged(binding.inputPhone) { hasFocus ->
            if (hasFocus) {
                // Gaining focus removes any old error. Losing focus validates the trimmed number
                // and shows the error text.
                InputValidators.clearError(binding.boxPhone)
            } else {
                validatePhone(binding.inputPhone.getTrimmedText())
            }
        }
        // With no debounce, every edit clears the recharge-to label as soon as the prefix becomes
        // invalid, then re-checks the button.
        collectDebouncedText(binding.inputPhone, 0L, callback = {
            if (!InputValidators.isValidMobilePrefix(binding.inputPhone.getTrimmedText())) {
                binding.lblRechargeTo.text = ""
            }
            updateNextButton()
        })
        binding.inputPhone.addTextChangedListener(MaskTextWatcher())
        binding.boxPhone.setEndIconOnClickListener {
            // Picks a phone entry from the contacts provider. The result is handled by
            // resultLauncher.
            resultLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI))
        }
    }

    override fun initData() {
        window.applyEdgeToEdge(binding.root, false, null)
        // Must run before any payment, because payWithCard calls recharge on this gateway.
        gatewayPayment.init(this, lifecycleScope, getString(R.string.recharge_callback_scheme))
        val postpaidText = getString(R.string.scr_5_10_45_paybilltab)
        val prepaidText = getString(R.string.scr_2_5_12_tab1)
        // The own-line tab is labelled as bill payment for non-prepaid customers and as top-up
        // otherwise.
        binding.tabLayout.getTabAt(PAY_FOR_ME_TAB)?.text =
            if (customerBillingType.isNotPrepaid()) postpaidText else prepaidText
        binding.tabLayout.getTabAt(PAY_FOR_OTHER_TAB)?.text =
            getString(R.string.scr_7_0_12_tab_another)

        // Only a dunning warning status makes the other tab's view clickable, tints the tab text
        // and shows the warning tip. The colour resources are read as strings and parsed into
        // colour ints.
        if (simStatus.isDunningWarning()) {
            binding.tabLayout.getTabAt(PAY_FOR_OTHER_TAB)?.view?.let { tab ->
                tab.isClickable = true
            }
            val normalColor = Color.parseColor(resources.getString(R.color.g_grey_a20))
            val selectedColor = Color.parseColor(resources.getString(R.color.primary))
            binding.tabLayout.setTabTextColors(
                normalColor,
                selectedColor
            )
            binding.includeSimDunningTip.container.show()
        }
        // Amount options for the selection dialog; non-production builds also offer small test amounts.
        val dynamicList =
            listOf("5000", "6000", "10000", "15000", "18000", "25000", "30000", "35000", "40000", "50000", "100000")
        // Production gets the 11 listed amounts. Any other environment gets "5", "10" and "100"
        // first, 14 options in all. Both start with an empty selected amount.
        amountData =
            if (ProviderConfig.environment == Environment.PROD) {
                SelectAmountDialogData("", dynamicList)
            } else {
                val fullTestList = listOf("5", "10", "100") + dynamicList
                SelectAmountDialogData("", fullTestList)
            }
        // Results come back through the balance, bill and user states collected in observeState.
        viewModel.fetchDataPlanAndRefreshUI(msisdn, customerBillingType)
        // The tip text is set every time, but its container is shown only in the dunning branch
        // above.
        binding.includeSimDunningTip.tvTip.text = getString(R.string.scr_2_5_12_warning)
    }

    override fun observeState() {
        // The main loading flow toggles the shared progress dialog, the same one payWithCard and
        // paymentCallback use.
        collectUiState(
            viewModel.mainLoading,
            { showProgressDialog() },
            { dismissProgressDialog() }
        )

        // Once user data arrives, a default card is picked if none is selected yet.
        collectUiState(
            viewModel.userState,
            {},
            {
                // Refresh the default selected card once the user is loaded.
                refreshDefaultCard()
            }
        )

        // Balance and bill emissions are ignored by their setup functions while the other tab is
        // active.
        collectUiState(viewModel.balanceState, {}, ::setupBalance)

        collectUiState(viewModel.billDetailsState, {}, ::setupBill)
    }

    /**
     * Non-prepaid customers type the amount. Prepaid customers use the value chosen in the amount
     * dialog, whichever tab is selected.
     */
    private fun getInputAmount() = if (customerBillingType.isNotPrepaid()) {
        binding.inputAmount.getTrimmedText()
    } else {
        amountData.selectedAmount
    }

    internal fun payWithCard(cvv: String?) {
        // Does nothing when no card is selected. Otherwise the progress dialog shows until
        // paymentCallback dismisses it.
        val creditCard = selectedCard ?: return
        showProgressDialog()
        // null means paying for your own line. In the other mode the typed number is passed
        // through stripLeadingZero.
        val otherMsisdn = if (paymentMode == PAY_FOR_ME_MODE) {
            null
        } else {
            InputValidators.stripLeadingZero(binding.inputPhone.getTrimmedText())
        }

        val inputAmount = getInputAmount()
        // A card without a token sends the full number, holder, expiry, CVV and the saveCard flag.
        // A tokenized card sends only the token, brand and CVV.
        if (creditCard.cardToken.isNullOrEmpty()) {
            gatewayPayment.recharge(
                inputAmount,
                otherMsisdn,
                creditCard.fullCardNumber.orEmpty(),
                creditCard.cardHolder.orEmpty(),
                creditCard.cardExpiryMonth.orEmpty(),
                creditCard.cardExpiryYear.orEmpty(),
                cvv.orEmpty(),
                paymentCallback,
                creditCard.saveCard
            )
        } else {
            gatewayPayment.recharge(
                inputAmount,
                otherMsisdn,
                creditCard.cardToken.orEmpty(),
                creditCard.cardBrand.orEmpty(),
                cvv.orEmpty(),
                paymentCallback
            )
        }

    }

    private fun setupBalance(it: BalanceResp?) {
        // Balance is shown only on the own-line tab.
        if (binding.tabLayout.selectedTabPosition != PAY_FOR_ME_TAB)
            return // Means tab for pay for other is active.
        binding.billInfo.root.hide()
        binding.containerBoxAmount.show()

        // A missing balance counts as 0 and is shown. A negative one hides the panel. For example,
        // 12345 shows as "12,345" with English grouping.
        val balance = it?.balance?.value ?: 0L
        if (balance >= 0) {
            binding.inclBalance.root.show()
            binding.inclBalance.balanceValue.text = NumberFormat.getNumberInstance(Locale.ENGLISH).format(balance)
        } else {
            binding.inclBalance.root.hide()
        }
    }

    /**
     * Also returns early on the other tab, so bill data never overwrites the amount typed for
     * another number.
     */
    private fun setupBill(it: BillDetailsResp?) {
        if (binding.tabLayout.selectedTabPosition != PAY_FOR_ME_TAB)
            return // Means tab for pay for other is active.
        binding.inclBalance.root.hide()
        binding.billInfo.root.show()
        binding.boxAmount.show()
        // Fraction digits are rounded away, and a missing total shows "0".
        binding.billInfo.lblBalance.text = it?.totalBill?.let { totalBill ->
            val format = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
            format.maximumFractionDigits = 0
            format.format(totalBill)
        } ?: "0"
        // The amount field gets the bill total cut to an int, or the remote-config default when
        // there is no total. This replaces whatever the user typed each time this runs.
        val amount = it?.totalBill?.toInt()
            ?: configurationManager.getStr(RemoteConfigKey.DEFAULT_RECHARGE_AMOUNT.id, "")
        binding.inputAmount.setTextOrClear(amount.toString())
        // An overdue bill gets the dunning background and the overdue label. Otherwise the normal
        // background is used and the label is made invisible.
        if (it?.isDunning == true) {
            binding.billInfo.container.setBackgroundResource(R.drawable.bg_postpaid_dunning)
            binding.billInfo.tvOverdue.show()
        } else {
            binding.billInfo.container.setBackgroundResource(R.drawable.bg_normal_bill)
            binding.billInfo.tvOverdue.makeInvisible()
        }
    }

    private fun refreshDefaultCard() {
        // Keeps an existing choice. Otherwise it takes the card flagged default, else the first
        // card, else leaves it null when the list is empty.
        if (selectedCard == null) {
            // Use the default card if there is one, otherwise the first card in the list.
            selectedCard = viewModel.getCreditCards().firstOrNull { it.isDefault == true }
                ?: viewModel.getCreditCards().firstOrNull()
        }
        // Runs even when the selection is unchanged, so the add-card path refreshes the button
        // too.
        updateNextButton()
    }

    private fun showPaymentConfirm() {
        when (binding.tabLayout.selectedTabPosition) {
            PAY_FOR_ME_TAB -> {
                // Pay for my self
                val amount = getInputAmount()
                // The amount string is converted with toLong, so it is expected to hold whole
                // digits only. A null amount shows "0".
                val balance = amount?.let { NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong()) } ?: "0"
                // Postpaid and prepaid customers get different body texts with the formatted
                // amount. Pay opens the CVV dialog.
                val paymentMessage = if (customerBillingType.isNotPrepaid()) {
                    getString(R.string.scr_7_0_14_body, balance)
                } else {
                    getString(R.string.scr_7_0_6_body, balance)
                }
                showConfirmDialog(
                    true,
                    getString(R.string.scr_7_0_14_title),
                    paymentMessage,
                    getString(R.string.scr_7_0_14_action_pay),
                    { showCvvDialog() },
                    getString(R.string.scr_7_0_14_action_cancel)
                )
            }
            PAY_FOR_OTHER_TAB -> {
                // Pay for another
                val amount = getInputAmount()
                val balance = amount?.let { NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong()) } ?: "0"
                // Builds the message as first body text, then the phone number with spaces in
                // Header1 style, then a newline, then the second body with the amount. pushSpan
                // and closeTopSpan must stay paired so only the number is styled.
                val paymentMessageBuilder = SpannedTextBuilder()
                paymentMessageBuilder.append(getString(R.string.scr_7_3_4_body_1))
                paymentMessageBuilder.pushSpan(TextAppearanceSpan(this, R.style.Header1_Grey900))
                val localPhone = InputValidators.stripLeadingZero(binding.inputPhone.getTrimmedText())
                val asteriskPhone = " ${localPhone} "
                paymentMessageBuilder.append(asteriskPhone)
                paymentMessageBuilder.closeTopSpan()
                paymentMessageBuilder.append("\n")
                paymentMessageBuilder.append(getString(R.string.scr_7_3_4_body_2, balance))
                CustomDialog().apply {
                    // CustomDialog reads its texts from these argument keys. The positive listener
                    // is set on the instance, not in the bundle.
                    arguments = bundleOf(
                        "title.text" to this@RechargeActivity.getString(R.string.scr_7_0_14_title),
                        "body.text" to paymentMessageBuilder.build(),
                        "positive.text" to this@RechargeActivity.getString(R.string.scr_7_0_14_action_pay),
                        "negative.btn" to this@RechargeActivity.getString(R.string.scr_7_0_14_action_cancel)
                    )
                    this.positiveClickListener = View.OnClickListener { showCvvDialog() }
                }.show(supportFragmentManager, "PayAnother")
            }
        }
    }

    internal fun showCvvDialog() {
        // Nothing is shown without a selected card. The entered CVV goes straight to payWithCard.
        CvvDialog.newInstance(selectedCard ?: return) {
            payWithCard(it)
        }.show(supportFragmentManager, "Type CVV")
    }

    internal fun showAddCard() {
        // Works on a copy, so inserting the last added card at index 0 does not change the view
        // model's list.
        val cards = viewModel.getCreditCards()?.toMutableList() ?: ArrayList()
        val lastCard = lastAddedCard
        if (lastCard != null && !cards.contains(lastCard)) {
            cards.add(0, lastCard)
        }
        // A newly added card becomes both the last added and the selected card. refreshDefaultCard
        // then only updates the button, since a card is now selected, and the confirmation
        // follows.
        AddCardDialog.newInstance(
            type = AddSource.ADD_FROM_RECHARGE,
            cards = cards,
            callback = { card ->
                lastAddedCard = card
                selectedCard = card
                refreshDefaultCard()
                showPaymentConfirm()
            }
        ).show(supportFragmentManager, "ADD CC")
    }

    internal fun validatePhone(phone: String): Boolean {
        val isValidPhone = InputValidators.isValidMobilePrefix(phone)
        // An empty string clears the error shown under the phone box.
        binding.boxPhone.error =
            if (isValidPhone) "" else getString(R.string.scr_2_5_12_c_error)
        return isValidPhone
    }

    /**
     * Check for input fields and update enable state of the next button
     */
    internal fun updateNextButton() {
        // A positive amount is always required. The other tab also needs a valid mobile prefix in
        // the phone field.
        val amount = getInputAmount()
        val amountValid = InputValidators.isPositiveNumber(amount)
        when (binding.tabLayout.selectedTabPosition) {
            PAY_FOR_ME_TAB -> binding.actionNext.isEnabled = amountValid
            PAY_FOR_OTHER_TAB -> binding.actionNext.isEnabled =
                amountValid && InputValidators.isValidMobilePrefix(binding.inputPhone.getTrimmedText())
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Marks that the next resume should keep any progress dialog open.
        resumeState = INTENT_RECEIVED
    }

    override fun onResume() {
        super.onResume()
        // The first resume, and a resume after a new intent, only move to ACTIVITY_OPEN. Any later
        // resume dismisses the progress dialog. So IDLE, then a resume, reaches OPEN; a pause and
        // resume then dismisses; a new intent followed by a resume keeps it.
        when (resumeState) {
            IDLE -> {
                resumeState = ACTIVITY_OPEN
            }
            INTENT_RECEIVED -> {
                resumeState = ACTIVITY_OPEN
            }
            ACTIVITY_OPEN -> {
                dismissProgressDialog()
            }
        }
    }

    /**
     * Tab positions (0, 1), payment modes (1, 2) and resume states (1 to 3) are separate sets of
     * values that share numbers, so they must not be compared across sets.
     */
    companion object {
        // Tabs
        const val PAY_FOR_ME_TAB = 0
        const val PAY_FOR_OTHER_TAB = 1
        // Payment mode. For Me/ For Other
        const val PAY_FOR_ME_MODE = 1
        const val PAY_FOR_OTHER_MODE = 2
        // Resume state
        const val IDLE = 1 // Initial state before the first onResume().
        const val INTENT_RECEIVED = 2 // A new intent was delivered to the running activity.
        const val ACTIVITY_OPEN = 3 // The activity has already been resumed once.
    }

    object IntentFactory {
        /**
         * Writes the extras under the same keys the lazy properties read, with both enums stored
         * as ordinals.
         */
        fun createIntent(context: Context, msisdn: String?, customerBillingType: CustomerBillingType, simStatus: BlockReason) =
            Intent(context, RechargeActivity::class.java)
                .putExtra("ARG_MSISDN", msisdn)
                .putExtra(CustomerBillingType::class.java.name, customerBillingType.ordinal)
                .putExtra(BlockReason::class.java.name, simStatus.ordinal)
    }
}
