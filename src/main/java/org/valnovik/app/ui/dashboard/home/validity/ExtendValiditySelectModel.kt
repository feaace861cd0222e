/*
 * Renders one selectable validity-extension option, showing its interval and its amount with
 * English digit grouping. Its item is compared with the shared selected item to choose a gradient
 * or grey border. Taps on the card pass the item to onClickSelect.
 */
package org.valnovik.app.ui.dashboard.home.validity

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import flowkit.collectIn
import java.text.NumberFormat
import java.util.Locale
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyExtendValidityItemBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class ExtendValiditySelectModel : EpoxyViewBinding<EpoxyExtendValidityItemBinding>() {
    @EpoxyAttribute lateinit var extendValidityItem: ExtendValidityItem
    @EpoxyAttribute var selected: ExtendValidityItem? = null
    @EpoxyAttribute var onClickSelect: (ExtendValidityItem) -> Unit = {}

    private fun setSelected(binding: EpoxyExtendValidityItemBinding) {
        // Equality is the data class one, so an option is highlighted only when both its interval
        // and its amount match.
        if (selected != null && selected == extendValidityItem)
            binding.root.setBackgroundResource(R.drawable.bg_border_gradient_rounded_24)
        else
            binding.root.setBackgroundResource(R.drawable.bg_border_rounded_grey_24)
    }

    override fun EpoxyExtendValidityItemBinding.bind() {
        interval.text = extendValidityItem.interval
        // The amount text is parsed as a Long, so "25000" becomes "25,000 ". A non-numeric value
        // makes toLong throw.
        amount.text = StringBuilder()
            .append(extendValidityItem.amount?.let { NumberFormat.getNumberInstance(Locale.ENGLISH).format(it.toLong()) } ?: "0")
            .append(" ").toString()
        setSelected(this)
        root.clicks {
            onClickSelect(extendValidityItem)
        }.collectIn(scope)
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_extend_validity_item
}
