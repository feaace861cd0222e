/*
 * Renders one selectable top-up amount as an Epoxy row. Binding formats the amount string for
 * display and uses a gradient border when it equals the selected amount, or a grey border
 * otherwise. A tap passes the unformatted amount string to the click callback. The callback
 * defaults to a no-op until the parent controller supplies one.
 */
package org.valnovik.app.ui.recharge.dialog.model

import app.extensions.clicks
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyAmountItemBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class AmountSelectModel
    : EpoxyViewBinding<EpoxyAmountItemBinding>() {

    @EpoxyAttribute
    var amountValue: String = ""

    @EpoxyAttribute
    var amountSelected: String = ""

    @EpoxyAttribute
    var onClickAmount: (String) -> Unit = EmptyAmountCallback

    private fun setSelected(binding: EpoxyAmountItemBinding) {
        // An empty amountSelected means nothing is selected, so every row stays grey until a real
        // selection arrives.
        if (amountSelected.isNotEmpty() && amountSelected == amountValue){
            binding.root.setBackgroundResource(R.drawable.bg_border_gradient_rounded_24)
        }else {
            binding.root.setBackgroundResource(R.drawable.bg_border_rounded_grey_24)
        }
    }
    override fun EpoxyAmountItemBinding.bind() {

        amount.text = if (amountValue == null) "0" else {
            // Locale.ENGLISH keeps comma grouping and Latin digits on any device locale, so
            // "25000" is shown as "25,000". amountValue must parse as a Long, or toLong throws
            // NumberFormatException.
            NumberFormat.getNumberInstance(Locale.ENGLISH).format(amountValue.toLong())
        }
        setSelected(this)
        // The click flow is launched in the model's scope on each bind. The callback receives the
        // raw amountValue, not the formatted text.
        root.clicks { onClickAmount(amountValue) }.launchIn(scope)
    }

    public override fun getDefaultLayout(): Int =
        R.layout.epoxy_amount_item
}
