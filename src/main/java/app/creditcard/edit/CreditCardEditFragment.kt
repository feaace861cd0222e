/*
 * Shows one stored card's masked number and expiry and offers removal or, in EDIT_FLOW, making it
 * the default. setupView initializes the gateway and labels the buttons, and setupListeners routes
 * clicks. Each gateway call shows progress first and receives a callback object holding this
 * fragment; that callback hides progress, runs onDeleteSuccess and dismisses the fragment on
 * success.
 */
package app.creditcard.edit

import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import app.extensions.hide
import app.extensions.setDebouncedClick
import app.extensions.showConfirmDialog
import javax.inject.Inject
import mobi.foo.zain.R
import org.valnovik.app.databinding.DialogEditCcBinding
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import org.valnovik.app.extra.gateway.GatewayPayment

@AndroidEntryPoint
class CreditCardEditFragment : BaseBindingFragment<DialogEditCcBinding>() {

    /**
     * Injected by Hilt, and public because DeleteClickListener calls deleteCard on it.
     */
    @Inject
    lateinit var gatewayPayment: GatewayPayment

    /**
     * This callback is invoked after a successful remove or set-default operation,
     * before dismissAllowingStateLoss.
     * @see NoOpAction
     */
    var onDeleteSuccess: () -> Unit = NoOpAction.NO_OP

    /**
     * This is an untyped value. With no arguments, no key or a null entry, it falls back to
     * EDIT_FLOW_DEFAULT.
     */
    private val flowType by lazy {
        arguments?.get("edit.credit.card.flow") ?: EditFlow.EDIT_FLOW_DEFAULT
    }

    /**
     * Public for DeleteClickListener. A null card or token makes set-default and the confirmed
     * delete do nothing.
     */
    val creditCard by lazy {
        arguments?.getParcelable<CreditCardResp>("credit.card")
    }

    override fun setupListeners() {
        setDebouncedClick(binding.action1) {
            if (flowType == EditFlow.EDIT_FLOW_DEFAULT) {
                showDeleteConfirmation()
            } else if (flowType == EditFlow.EDIT_FLOW) {
                creditCard?.cardToken?.let {
                    showProgress()
                    gatewayPayment.setDefault(it, SetDefaultCallback(this))
                }
            }
        }

        setDebouncedClick(binding.action2) {
            showDeleteConfirmation()
        }
    }

    private fun showDeleteConfirmation() {
        showConfirmDialog(
            cancelable = false,
            getString(R.string.scr_5_0_4_title),
            getString(R.string.scr_5_0_4_body),
            getString(R.string.generic_yes),
            DeleteClickListener(this),
            getString(R.string.generic_cancel)
        )
    }

    override fun setupView() {
        gatewayPayment.init(requireActivity(), lifecycleScope, getString(R.string.manage_cc_callback_scheme))

        // The default flow offers only removal: it relabels action1 and hides action2. EDIT_FLOW
        // keeps action2 for removal and changes the title.
        if (flowType == EditFlow.EDIT_FLOW_DEFAULT) {
            binding.action1.setText(getString(R.string.scr_5_0_3_action_remove))
            binding.action2.hide()
        } else if (flowType == EditFlow.EDIT_FLOW) {
            binding.title.setText(getString(R.string.scr_5_0_3_a_title))
        }
        // For last digits 1234 this shows **** **** **** 1234; a null card puts the text null
        // there.
        binding.inputCc.setText("**** **** **** " + creditCard?.cardLastDigits)
        //No extra space
        binding.inputExpiry.setText(creditCard?.cardExpiryMonth + "/" + creditCard?.cardExpiryYear)
    }
}
