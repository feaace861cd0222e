/*
 * Asks the user for a card's CVV in a dialog built by newInstance, which puts the card in the
 * arguments bundle and keeps the callback in a field. The body text shows the card's last digits.
 * The pay button's enabled state follows the debounced input. Pay sends the trimmed input to the
 * callback and then dismisses, while cancel only dismisses.
 */
package app.payment.addcard

import androidx.core.os.bundleOf
import app.auth2.BindingDialogFragment
import app.extensions.getTrimmedText
import app.extensions.observeTextInputDebounced
import app.extensions.setThrottledClick
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogCvvTypeBinding
import org.valnovik.app.domain.models.creditcard.CreditCardResp

class CvvDialog : BindingDialogFragment<DialogCvvTypeBinding>() {

    /**
     * Resolved lazily on first access, so it reads the bundle that newInstance set rather than
     * anything at construction time.
     */
    private val creditCard by lazy { arguments?.getParcelable<CreditCardResp>("credit.card") }
    var onConfirm: (cvv: String) -> Unit = {}

    companion object {
        fun newInstance(card: CreditCardResp, onConfirm: (cvv: String) -> Unit) = CvvDialog().apply {
            arguments = bundleOf("credit.card" to card)
            this.onConfirm = onConfirm
        }
    }

    override fun wrapWidth(): Boolean {
        return true
    }

    override fun emptyBackground(): Boolean {
        return true
    }

    override fun setupListeners() = with(binding) {
        // Pay is only enabled once exactly three digits are entered
        observeTextInputDebounced(inputCvv, 200L) {
            actionPay.isEnabled = it.length == 3
        }

        setThrottledClick(actionPay) {
            onConfirm.invoke(inputCvv.getTrimmedText())
            dismissAllowingStateLoss()
        }
        setThrottledClick(actionCancel) {
            dismissAllowingStateLoss()
        }
    }

    override fun setupView() {
        // Falls back to an empty string so the format argument is never null when no card was
        // passed.
        binding.lblBody.text =
            getString(R.string.scr_7_0_14_b_body, creditCard?.cardLastDigits ?: "")
    }
}
