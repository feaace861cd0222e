/*
 * Renders a sub-detail row with a title, discountLabel shown as price text, and an icon. Taps
 * forward the icon view and offerId to clickOnItem. Unlike the other row models, nothing is hidden
 * here; missing data yields empty text or the ic_governorate drawable.
 */
package org.valnovik.app.ui.braravia.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.extensions.clicks
import app.extensions.loadImageRes
import app.extensions.loadImageWithSize
import app.media.utils.ImageUtils
import flowkit.collectIn
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyBraraviaSubDetailBinding
import org.valnovik.app.ui.base.EpoxyViewBinding

@EpoxyModelClass
abstract class BraraviaSubDetailModel : EpoxyViewBinding<EpoxyBraraviaSubDetailBinding>() {

    @EpoxyAttribute
    var offerId: String? = null

    @EpoxyAttribute
    var offerName: String = ""

    @EpoxyAttribute
    var discountLabel: String? = null

    @EpoxyAttribute
    var icon: String? = null

    @EpoxyAttribute(value = [EpoxyAttribute.Option.DoNotHash])
    var clickOnItem: (imageView: View, offerId: String?) -> Unit = { _, _ -> }

    private fun setupView(name: String, binding: EpoxyBraraviaSubDetailBinding) {
        binding.title.text = name
        // A null discountLabel clears the price text instead of hiding the view.
        binding.lblPrice.text = discountLabel.orEmpty()

        // Null or empty icon strings load the local drawable. Otherwise the URL from
        // galleonImageUrl is loaded, with the same drawable as the second argument.
        if (icon.isNullOrEmpty()) {
            binding.icon.loadImageRes(R.drawable.ic_governorate)
        } else binding.icon.loadImageWithSize(ImageUtils.galleonImageUrl(icon), R.drawable.ic_governorate)

    }

    override fun EpoxyBraraviaSubDetailBinding.bind() {
        setupView(offerName, this)
        // Inside this binding extension, this.icon is the binding's image view, not the model's
        // icon URL attribute.
        root.clicks { clickOnItem(this.icon, offerId) }.collectIn(scope)
    }

    override fun getDefaultLayout() = R.layout.epoxy_braravia_sub_detail
}
