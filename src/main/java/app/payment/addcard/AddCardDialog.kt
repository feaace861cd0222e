/*
 * Shows a form for entering a payment card's number, holder, expiry and CVV, typed through masking
 * watchers or filled from the card scanner's activity result. Debounced text observers re-run one
 * validation routine to enable the save button, while focus observers show errors per field. On
 * save, a card whose last four digits match a card passed in the arguments is rejected. Otherwise
 * the dialog builds a CreditCardResp, hands it to the onCardSaved callback and dismisses itself.
 * The gateway is set up in onCreate, and a new-intent listener stays attached to the activity from
 * onCreate until onDestroy.
 */
package app.payment.addcard

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.getTrimmedText
import app.extensions.hide
import app.extensions.observeFocus
import app.extensions.observeTextInputDebounced
import app.extensions.setDebouncedClick
import masking.CardMaskFormatter
import masking.MaskMode
import masking.MaskingTextWatcher
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogAddCcBinding
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import org.valnovik.app.extra.gateway.GatewayPayment
import org.valnovik.app.ui.card_scanner.CardResult
import app.validation.InputValidators.EXPIRY_DATE_PATTERN
import app.validation.clearError
import javax.inject.Inject

@AndroidEntryPoint
class AddCardDialog : BaseBindingDialogFragment<DialogAddCcBinding>() {

    @Inject
    lateinit var gatewayPayment: GatewayPayment

    /**
     * Receives the entered card on save; newInstance sets it, and it lives only in this field, not
     * in the arguments bundle.
     */
    var onCardSaved: (CreditCardResp) -> Unit = {}

    companion object {
        /**
         * Packs the flow type and the already saved cards into the arguments, copying the list
         * into the ArrayList the bundle call requires.
         */
        fun newInstance(type: AddSource, cards: List<CreditCardResp>, callback: (CreditCardResp) -> Unit) =
            AddCardDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("credit.card.flow", type)
                    putParcelableArrayList("credit.card.list", ArrayList(cards))
                }
                onCardSaved = callback
            }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires. A scanned card always
     * fills the number field, and fills the expiry as month/year only when both parts are present.
     */
    internal val scannerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val card = result.data
                    ?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra("result.card", CardResult::class.java) else it.getParcelableExtra<Parcelable>("result.card") as? CardResult }
                if (card != null) {
                    binding.inputCc.setText(card.number)
                    if (card.cardMonth != null && card.cardYear != null) {
                        binding.inputExpiry.setText("${card.cardMonth}/${card.cardYear}")
                    }
                }
            }
        }

    /**
     * Falls back to ADD_FROM_RECHARGE when there are no arguments or no flow value.
     */
    private val flowType by lazy {
        arguments?.get("credit.card.flow") ?: AddSource.ADD_FROM_RECHARGE
    }
    private val savedCards by lazy {
        arguments?.getParcelableArrayList<CreditCardResp>("credit.card.list")
    }

    /**
     * Applies the same rules the focus observers apply field by field. The number is checked with
     * dashes removed, so a masked "4111-1111-1111-1111" counts as 16 digits. The holder needs at
     * least 5 characters ("Anna" fails), the CVV exactly 3, and the expiry must contain a match of
     * EXPIRY_DATE_PATTERN.
     */
    private fun isFormValid(): Boolean {
        val ccNumber = binding.inputCc.getTrimmedText()
        val isValidcc = ccNumber?.replace("-", "")?.length == 16
        val holder = binding.inputHolder.getTrimmedText()
        val isValidHolder = holder != null && holder.length > 4
        val expiryDate = binding.inputExpiry.getTrimmedText()
        val isExpiryValid = expiryDate != null && EXPIRY_DATE_PATTERN.matcher(expiryDate).find()
        val cvv = binding.inputCvv.getTrimmedText()
        val iscvvValid = cvv != null && cvv.length == 3

        return isValidcc && isValidHolder && isExpiryValid && iscvvValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the gateway the host activity, this fragment's lifecycle scope and the callback
        // scheme from resources.
        gatewayPayment.init(
            requireActivity(),
            lifecycleScope,
            callbackUrl = getString(R.string.manage_cc_callback_scheme)
        )
        cameraResultConsumer = CameraResultConsumer(this).also { activity?.addOnNewIntentListener(it) }
    }

    private var cameraResultConsumer: CameraResultConsumer? = null

    override fun onDestroy() {
        // Removing the listener added in onCreate stops the activity from calling into this dialog
        // after it is destroyed.
        cameraResultConsumer?.let { activity?.removeOnNewIntentListener(it) }
        cameraResultConsumer = null
        super.onDestroy()
    }


    /**
     * The first onResume only moves the state to RESUMED, and PENDING also becomes RESUMED without
     * hiding progress; hideProgress runs only on a resume that finds RESUMED already set.
     */
    internal var progressState = ProgressState.INITIAL
    override fun onResume() {
        super.onResume()
        when (progressState) {
            ProgressState.INITIAL -> {
                progressState = ProgressState.RESUMED
            }
            ProgressState.PENDING -> {
                progressState = ProgressState.RESUMED
            }
            ProgressState.RESUMED -> {
                hideProgress()
            }
        }

    }

    override fun setupListeners() {
        setDebouncedClick(binding.action1) {
            if (isFormValid()) {
                val cc = binding.inputCc.getTrimmedText()?.replace("-", "") ?: ""
                val holder = binding.inputHolder.getTrimmedText()
                val expiry = binding.inputExpiry.getTrimmedText()
                // Splits the expiry at the slash the mask inserts, so "08/27" yields month "08"
                // and year "27".
                val expiryMonth = expiry?.split("/")?.get(0) ?: ""
                val expiryYear = expiry?.split("/")?.get(1) ?: ""
                val cvv = binding.inputCvv.getTrimmedText()
                val lastFourDigits = binding.inputCc.getTrimmedText()?.takeLast(4) ?: ""
                // Compares the last four characters of the masked number with each saved card's
                // digits; a null saved list counts as no duplicate.
                val isALreadyExist = savedCards?.any { it.cardLastDigits == lastFourDigits }
                if (isALreadyExist == true) {
                    showDefaultAlert(getString(R.string.error_card_already_exist))
                } else {
                    // runCatching swallows any exception thrown by the callback, so the dialog is
                    // still dismissed.
                    onCardSaved.runCatching {
                        this.invoke(
                            CreditCardResp(
                                cardLastDigits = cc.takeLast(4),
                                cardExpiryMonth = expiryMonth,
                                cardExpiryYear = expiryYear,
                                cardHolder = holder,
                                fullCardNumber = cc,
                                cvv = cvv,
                                saveCard = binding.cbSave.isChecked,
                            )
                        )
                    }

                    dismissAllowingStateLoss()
                }
            }
        }
        setDebouncedClick(binding.action2) {
            dismissAllowingStateLoss()
        }
        binding.apply {
            boxCc.setEndIconOnClickListener(CameraPermissionClickListener(this@AddCardDialog))
            // The masks insert the slash and dashes while the user types, which is why the number
            // is always read back with dashes removed.
            inputExpiry.addTextChangedListener(MaskingTextWatcher(CardMaskFormatter("__/__", MaskMode.NORMAL)))
            inputCc.addTextChangedListener(MaskingTextWatcher(CardMaskFormatter("____-____-____-____", MaskMode.NORMAL)))
            // Each field re-checks the whole form 200 ms after typing stops, keeping the save
            // button in step with isFormValid.
            observeTextInputDebounced(inputCc, 200L) {
                updateSaveButton()
            }
            observeTextInputDebounced(inputHolder, 200L) {
                updateSaveButton()
            }
            observeTextInputDebounced(inputExpiry, 200L) {
                updateSaveButton()
            }
            observeTextInputDebounced(inputCvv, 200L) {
                updateSaveButton()
            }

            // Gaining focus clears the error; losing it sets an empty error when the field is
            // valid, or the field's message otherwise.
            observeFocus(inputCc) { hasFocus ->
                if (hasFocus) {
                    boxCc.clearError()
                } else {
                    val cc = inputCc.getTrimmedText()
                    boxCc.error = if (cc?.replace("-", "")?.length == 16)
                        ""
                    else getString(R.string.scr_5_0_3_error_card_number)
                }
            }

            observeFocus(inputHolder) { hasFocus ->
                if (hasFocus) {
                    boxHolder.clearError()
                } else {
                    val holder = inputHolder.getTrimmedText()
                    boxHolder.error =
                        if (holder != null && holder.length > 4) "" else getString(R.string.scr_5_0_3_error_card_holder)
                }
            }

            observeFocus(inputExpiry) { hasFocus ->
                if (hasFocus) {
                    boxExpiry.clearError()
                } else {
                    val expiryDate = inputExpiry.getTrimmedText()
                    boxExpiry.error =
                        if (expiryDate != null && EXPIRY_DATE_PATTERN.matcher(expiryDate).find())
                            ""
                        else getString(R.string.scr_5_0_3_error_expiry_date)
                }
            }
            observeFocus(inputCvv) { hasFocus ->
                if (hasFocus) {
                    boxCvv.clearError()
                } else {
                    val cvv = inputCvv.getTrimmedText()
                    boxCvv.error =
                        if (cvv != null && cvv.length == 3)
                            ""
                        else getString(R.string.scr_5_0_3_error_cvv)
                }
            }
        }
    }

    private fun updateSaveButton() {
        binding.action1.isEnabled = isFormValid()
    }

    /**
     * ADD_FROM_MANAGE_SINGLE hides the checkbox, ADD_FROM_MANAGE relabels it as make default, and
     * recharge leaves it unchanged; its checked state is sent as saveCard.
     */
    override fun setupView() {
        when (flowType) {
            AddSource.ADD_FROM_MANAGE_SINGLE -> {
                binding.cbSave.hide()
            }

            AddSource.ADD_FROM_MANAGE -> {
                binding.cbSave.isSelected = false
                binding.cbSave.text = getString(R.string.scr_5_0_3_lbl_make_default)
            }

            AddSource.ADD_FROM_RECHARGE -> {

            }

        }
    }

    override fun needToExpandFull(): Boolean {
        return true
    }

    /**
     * States driving onResume; this class never assigns PENDING itself.
     */
    internal enum class ProgressState {
        INITIAL,
        PENDING,
        RESUMED
    }
}
