/*
 * Forwards a row's selection change to toggleSelection for the owning filter dialog.
 */
package app.offers.ui2

import org.valnovik.app.domain.models.lokalise_text.LokaliseText

class OfferSelectionHandler(
    val owner: OfferFilterDialog
) : (LokaliseText, Boolean) -> Unit {
    override fun invoke(offer: LokaliseText, sel: Boolean) {
        OfferFilterDialog.run { toggleSelection(owner, offer, sel) }
    }
}
