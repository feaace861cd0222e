/*
 * Passes an offer row's checked state on to OfferFilterDialog.toggleSelection, applied to the
 * owner dialog.
 */
package app.offers.ui2

import org.valnovik.app.domain.models.lokalise_text.LokaliseText

class OfferSelectionListener(
    val owner: OfferFilterDialog
) : (LokaliseText, Boolean) -> Unit {

    override fun invoke(offer: LokaliseText, isSelected: Boolean) {
        OfferFilterDialog.run { toggleSelection(owner, offer, isSelected) }
    }
}
