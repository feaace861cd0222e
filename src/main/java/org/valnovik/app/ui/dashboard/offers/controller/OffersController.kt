/*
 * Builds, through AsyncEpoxyController, an offer list that can start with a clear-filter row.
 * setFilter and setOffers each store their state and request a rebuild. buildModels reads
 * hasFilter and offersList and sends row clicks to the OfferItemListener.
 */
package org.valnovik.app.ui.dashboard.offers.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.AutoModel
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import org.valnovik.app.ui.dashboard.offers.models.ClearFilterModel_
import org.valnovik.app.ui.dashboard.offers.models.OffersDetailModel_

class OffersController(val callback: OfferItemListener): AsyncEpoxyController() {

    /**
     * Assigning this property directly does not request a rebuild, while setOffers stores the list
     * and also calls requestModelBuild.
     */
    var offersList: List<OfferDetailCms> = emptyList()
    var hasFilter: Boolean = false

    @AutoModel
    lateinit var clearFilterModel: ClearFilterModel_

    override fun buildModels() {
        if (hasFilter) {
            clearFilterModel.onClearFilter { callback.onClearFilter() }
                    .addTo(this)
        }

        // The filter row is added before this return, so with a filter and no offers only the
        // clear-filter row is shown.
        if (offersList.isEmpty()) return

        // The id joins cbsId and index with an underscore, e.g. cbsId 42 at index 0 gives
        // "available_offers_42_0".
        offersList.forEachIndexed { index, offer ->
            add(OffersDetailModel_().id("available_offers_${offer.cbsId}_$index")
                    .offerDetail(offer)
                    .onItemClick { callback.onItemClick(offer) })
        }
    }

    fun setFilter(hasFilter: Boolean) {
        this.hasFilter = hasFilter
        requestModelBuild()
    }

    fun setOffers(input: List<OfferDetailCms>) {
        offersList = input
        requestModelBuild()
    }

    interface OfferItemListener {
        fun onItemClick(offer: OfferDetailCms)
        fun onClearFilter()
    }
}
