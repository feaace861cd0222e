/*
 * Epoxy model for one selectable flex offer row. It shows the offer title localized to the app's
 * current language. The row is marked selected when selected equals offerDetailItem. Clicks pass
 * offerDetailItem to onClickSelect. offerDetailItem is lateinit and must be set before bind, or
 * reading it throws.
 */
package org.valnovik.app.ui.dashboard.offers.models

import androidx.core.content.ContextCompat
import app.appinfo.AppInfo
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import flowkit.collectIn
import app.offers5.getLocalizedText
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyManageFlexOfferItemBinding
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class ManageFlexOfferSelectModel : EpoxyViewBinding<EpoxyManageFlexOfferItemBinding>() {

    @EpoxyAttribute
    lateinit var offerDetailItem: OfferDetailCms

    @EpoxyAttribute
    var selected: OfferDetailCms? = null

    @EpoxyAttribute
    var onClickSelect: (OfferDetailCms) -> Unit = {}

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_manage_flex_offer_item
    }

    /**
     * Selection is shown with the root's foreground drawable, not its background: a gradient
     * rounded border when selected, and a grey rounded border otherwise.
     */
    private fun setSelected(binding: EpoxyManageFlexOfferItemBinding) {
        // Uses ==, so OfferDetailCms.equals decides the match. A null selected never matches, so
        // every row then gets the grey border.
        when (selected == offerDetailItem) {
            true -> binding.root.setForeground(ContextCompat.getDrawable(binding.root.context, R.drawable.bg_border_gradient_rounded_24))
            else -> binding.root.setForeground(ContextCompat.getDrawable(binding.root.context, R.drawable.bg_border_rounded_grey_24))
        }
    }

    override fun EpoxyManageFlexOfferItemBinding.bind() {
        // A null title leaves the text null. AppInfo is built from the view context on each bind
        // to read the current language.
        tvValue.text = offerDetailItem.title?.getLocalizedText(AppInfo(root.context).currentLanguage)
        setSelected(this)

        root.clicks { onClickSelect(offerDetailItem) }.collectIn(scope)
    }
}
