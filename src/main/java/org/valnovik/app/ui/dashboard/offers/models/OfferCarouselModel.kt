/*
 * Epoxy model for one carousel filter toggle. The label is used for both checked and unchecked
 * text, and the text style follows carouselItem.checked. A click flips the checked flag on the
 * shared CarouselItem itself, restyles the toggle, then passes the item to onCarouselClick.
 */
package org.valnovik.app.ui.dashboard.offers.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import mobi.foo.zain.R
import org.valnovik.app.databinding.EpoxyOfferCarouselBinding
import org.valnovik.app.ui.base.EpoxyViewBinding
import org.valnovik.app.ui.dashboard.offers.controller.OfferCarouselController.CarouselItem


@EpoxyModelClass
abstract class OfferCarouselModel : EpoxyViewBinding<EpoxyOfferCarouselBinding>() {

    @EpoxyAttribute
    lateinit var carouselItem: CarouselItem

    @EpoxyAttribute
    var onCarouselClick: (CarouselItem) -> Unit = {}

    override fun getDefaultLayout(): Int {
        return R.layout.epoxy_offer_carousel
    }

    override fun EpoxyOfferCarouselBinding.bind() {

        // The same label in both states keeps the toggle text unchanged when it is checked or
        // unchecked.
        toggle.textOn = carouselItem.label
        toggle.textOff = carouselItem.label
        toggle.setTextAppearance(when (carouselItem.checked) {
            true -> R.style.Paragraph_White900
            else -> R.style.Paragraph_Primary900
        })
        toggle.isChecked = carouselItem.checked

        // A plain click listener is used here, not a scoped flow. It replaces any earlier listener
        // each time the model binds.
        toggle.setOnClickListener {
            // This changes the CarouselItem instance itself, so the caller sees the new checked
            // value in the object it gets back.
            carouselItem.checked = !carouselItem.checked
            toggle.setTextAppearance(when (carouselItem.checked) {
                true -> R.style.Paragraph_White900
                else -> R.style.Paragraph_Primary900
            })
            onCarouselClick(carouselItem)
        }
    }
}
