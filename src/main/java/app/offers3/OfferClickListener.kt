/*
 * Forwards a tap on an offer card to its holder's listener, passing the offer bound with that
 * card.
 */
package app.offers3

import android.view.View
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms

class OfferClickListener constructor(
    private val holder: OfferCarouselAdapter.OfferViewHolder,
    private val item: OfferDetailCms
): View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onItemClick(item)
    }
}
