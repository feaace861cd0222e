/*
 * Renders one merchant offer row: title, description, an optional discount badge and an image.
 * Root clicks go to clickOnItem with the icon view and offerId. The badge text and its background
 * share one visibility rule, so a null discountLabel hides both together.
 */
package org.valnovik.app.ui.braravia.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import app.extensions.loadImage
import app.media.utils.ImageUtils
import flowkit.collectIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyBraraviaMerchantOfferItemBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class BraraviaMerchantOfferModel : EpoxyViewBinding<EpoxyBraraviaMerchantOfferItemBinding>() {

    @EpoxyAttribute
    var offerId: String? = null

    @EpoxyAttribute
    var offerName: String = ""

    @EpoxyAttribute
    var discountLabel: String? = null

    @EpoxyAttribute
    var offerDescription: String = ""

    @EpoxyAttribute
    var imageUrl: String? = null

    /**
     * Epoxy equality ignores this lambda. The handler receives the bound icon view along with the
     * id, so the caller can work with the image view that was tapped.
     */
    @EpoxyAttribute(value = [EpoxyAttribute.Option.DoNotHash])
    var clickOnItem: (imageView: View, offerId: String?) -> Unit = { _, _ -> }

    private fun setupView(name: String, binding: EpoxyBraraviaMerchantOfferItemBinding) {
        binding.title.text = name
        binding.description.text = offerDescription
        // Writing the text only when non-null is safe because the following lines hide the badge
        // in the null case.
        discountLabel?.let { binding.lblMerchantsCount.text = it }
        binding.ivMerchantsCountBg.visibility = if (discountLabel == null) View.GONE else View.VISIBLE
        binding.lblMerchantsCount.visibility = if (discountLabel == null) View.GONE else View.VISIBLE
        // A non-null imageUrl, even an empty one, goes through galleonImageUrl to loadImage. Only
        // null falls back to the ic_governorate drawable.
        imageUrl?.let { binding.icon.loadImage(ImageUtils.galleonImageUrl(it)) } ?: binding.icon.setImageResource(R.drawable.ic_governorate)
    }

    override fun EpoxyBraraviaMerchantOfferItemBinding.bind() {
        setupView(offerName, this)
        root.clicks { clickOnItem(this.icon, offerId) }.collectIn(scope)
    }

    override fun getDefaultLayout() = R.layout.epoxy_braravia_merchant_offer_item
}
