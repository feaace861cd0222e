/*
 * Row builder for an Epoxy controller. When invoked with the controller, it adds one model per
 * merchant, with text in the fragment's current language and a click action bound to the fragment.
 */
package merchantoffers

import app.offers5.getLocalizedText
import com.airbnb.epoxy.EpoxyController
import org.valnovik.app.domain.models.braravia.Merchant
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment
import org.valnovik.app.ui.braravia.models.BraraviaMerchantOfferModel_

/** Adds one offer row per merchant, in list order; a tap opens the merchant's offer. */
class MerchantOffersController(
    private val merchants: List<Merchant>,
    private val fragment: MerchantOffersFragment,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        // Read once, so every row in one build uses the same language.
        val lang = fragment.currentLang
        // shortName serves as both the model id and the offer id. A missing name or address gives
        // empty text, while a missing offers label stays null.
        merchants.forEach { merchant ->
            BraraviaMerchantOfferModel_()
                .id(merchant.shortName)
                .offerId(merchant.shortName)
                .offerName(merchant.name?.getLocalizedText(lang).orEmpty())
                .offerDescription(merchant.address?.getLocalizedText(lang).orEmpty())
                .discountLabel(merchant.offers?.getLocalizedText(lang))
                .imageUrl(merchant.iconImage)
                .clickOnItem(OpenMerchantOfferAction(fragment))
                .addTo(controller)
        }
    }
}
