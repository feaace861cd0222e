/*
 * Renders one saved or unsaved payment card as an Epoxy row. It shows a brand icon, a masked
 * number, the expiry and a status label. The row gets a gradient border when its last digits match
 * selectedCard. The mode picks the layout: MANAGE shows the edit action, while SELECTOR hides it
 * and marks tokenless cards as not saved. Nothing is bound when creditCardResp is null. setDefault
 * runs before setupCardInfo, so the not-saved text in SELECTOR mode replaces the default label it
 * set.
 */
package org.valnovik.app.ui.recharge.dialog.model

import app.extensions.clicks
import app.extensions.hide
import app.extensions.setVisible
import app.extensions.show
import app.ui.selector.SelectorMode
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import kotlinx.coroutines.flow.launchIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyCcModelBinding
import org.valnovik.app.domain.models.creditcard.CreditCardResp
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class CreditCardModel
    : EpoxyViewBinding<EpoxyCcModelBinding>() {

    @EpoxyAttribute
    var creditCardResp: CreditCardResp? = null

    @EpoxyAttribute
    var selectedCard: CreditCardResp? = null

    @EpoxyAttribute
    var creditCardModelType: SelectorMode = SelectorMode.MANAGE

    // DoNotHash leaves the lambda out of Epoxy's model equality, so passing a new lambda instance
    // does not by itself count as a change.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSelect: (CreditCardResp) -> Unit = EmptyCardCallback

    private fun setDefault(binding: EpoxyCcModelBinding, resp: CreditCardResp) {
        binding.lblStateCc.text = context.getText(R.string.scr_7_0_7_lbl_default_cc)
        // The label is visible only when isDefault is exactly true; a null or false value hides
        // it.
        binding.lblStateCc.setVisible(resp.isDefault == true)

     // Selection is matched on cardLastDigits alone, so two cards ending in the same digits both
     // get the gradient border.
     binding.root.setBackgroundResource(
         if(selectedCard?.cardLastDigits== resp.cardLastDigits){R.drawable.bg_border_gradient_rounded_16}else{R.drawable.bg_border_rounded_grey_16}
     )

    }

    private fun setupCardInfo(binding: EpoxyCcModelBinding, b: CreditCardResp) {

        // Brand matching is an exact, case-sensitive string comparison. Any other value, null
        // included, gets the generic card icon.
        binding.icCc.setImageResource(
            when (b.cardBrand) {
                "VISA" -> R.drawable.ic_visa
                "MASTER" -> R.drawable.ic_master
                else -> R.drawable.ic_undefined_cc
            }
        )
        // Only the stored last digits are shown, for example "1234" becomes "XXXX 1234".
        binding.ccNumber.text = "XXXX " + b.cardLastDigits
        binding.ccDate.text = "${b.cardExpiryMonth}/${b.cardExpiryYear}"

        when (creditCardModelType) {
            SelectorMode.MANAGE -> {
                binding.actionEdit.show()
                // In both modes a tap hands the whole card object to onSelect. The mode changes
                // only what is drawn.
                binding.root.clicks { onSelect(b) }.launchIn(scope)

            }

            SelectorMode.SELECTOR -> {
                binding.actionEdit.hide()
                // A card with a null or empty token is labelled not saved. show() makes the label
                // visible even when setDefault hid it.
                if (b.cardToken.isNullOrEmpty()){
                    binding.lblStateCc.show()
                    binding.lblStateCc.text=context.getText(R.string.scr_7_0_15_d_lbl_not_saved_card)
                }
                binding.root.clicks { onSelect(b) }.launchIn(scope)
            }
        }
    }

    override fun EpoxyCcModelBinding.bind() {

        creditCardResp?.also {
            setDefault(this, it)
            setupCardInfo(this, it)
        }
    }

    public override fun getDefaultLayout(): Int =
        R.layout.epoxy_cc_model

}
