/*
 * Epoxy model for one flex upsell tile. On bind it loads imageUrl with Glide, and bundleSelected
 * drives both the selection overlay and the selected background. Clicks on the root report the
 * root view and the bound item through clickOnItem, collected in the model's scope.
 */
package org.valnovik.app.ui.dashboard.offers.models

import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.extensions.clicks
import flowkit.collectIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyFlexUpsellItemBinding
import org.valnovik.app.ui.base.EpoxyViewBinding
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellItem

@EpoxyModelClass
abstract class FlexUpsellModel : EpoxyViewBinding<EpoxyFlexUpsellItemBinding>() {

    @EpoxyAttribute
    var bundleSelected = false

    @EpoxyAttribute
    var item: FlexUpsellItem ?= null

    @EpoxyAttribute
    var imageUrl: String? = ""

    /**
     * DoNotHash keeps a rebuilt callback lambda from counting as a model change in Epoxy's
     * diffing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickOnItem: (View, FlexUpsellItem) -> Unit = { _, _ -> }

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_flex_upsell_item
    }

    override fun EpoxyFlexUpsellItemBinding.bind() {
        // With a null item, bind returns here, so no image, selection state or click handler is
        // set.
        val item = item ?: return
        Glide.with(root.context)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(ivFlexBundleOffer)
        // When bundleSelected is false, the overlay is hidden and the root background is cleared
        // to null, not set to another drawable.
        viewSelection.setVisibility(if (bundleSelected) View.VISIBLE else View.GONE)
        root.setBackground(when(bundleSelected) {
            true -> ContextCompat.getDrawable(root.context, R.drawable.bg_flex_bundle_selected)
            else -> null
        })
        root.clicks { clickOnItem(root, item) }.collectIn(scope)
    }
}
