/*
 * Holds a list of CMS offer entries under one fixed name, returned both as its short name and as
 * its id, so every instance shares that id.
 */
package org.valnovik.app.domain.models.offers.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.Content
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms

@Parcelize
class OffersContentFlex(var items: List<OfferDetailCms> = ArrayList()) : Content<OfferDetailCms>(), Parcelable {
    override fun shortname(): String {
        return "flex_offers_myzain"
    }

    override fun id(): String {
        return "flex_offers_myzain"
    }

    /**
     * Replaces the whole list instead of appending, so the latest input wins.
     */
    override fun mergeItems(input: List<OfferDetailCms>) {
        items = input
    }

    override fun limit(): Int {
        return 10
    }
}
