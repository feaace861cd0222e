/*
 * Epoxy model for one offer-type filter checkbox. Its label comes from the LokaliseText, except
 * for an English "Other", which uses a string resource. Checked state comes from selected, and
 * check changes are reported to clickFilter with the item and the new state, collected in the
 * model's scope.
 */
package org.valnovik.app.ui.dashboard.offers.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.checkedChanges
import flowkit.collectIn
import app.offers5.getLocalizedTextOrDefault
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyOfferFilterBinding
import org.valnovik.app.domain.models.lokalise_text.LokaliseText
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class OfferFilterTypeModel : EpoxyViewBinding<EpoxyOfferFilterBinding>() {

    @EpoxyAttribute
    var offerType: LokaliseText ?= null

    @EpoxyAttribute
    @JvmField
    var selected: Boolean = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickFilter: (LokaliseText, Boolean) -> Unit = { _, _ -> }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_offer_filter
    }

    private fun bindFilters(text: LokaliseText, binding: EpoxyOfferFilterBinding) {
        // Matches on the English text only. For example, an entry with en "Other" always shows the
        // resource string, whatever the current language.
        binding.cbFilter.text = when (text.en == "Other") {
            true -> context.getString(R.string.scr_4_7_38_filter6)
            else -> getLocalizedTextOrDefault(context, text, null)
        }
    }

    override fun EpoxyOfferFilterBinding.bind() {
        // With a null offerType, bind returns here, so the label, checked state and listener are
        // all left unset.
        val item = offerType ?: return
        bindFilters(item, this)
        cbFilter.isChecked = selected
        cbFilter.checkedChanges { selected ->  clickFilter(item, selected) }.collectIn(scope)
    }
}
