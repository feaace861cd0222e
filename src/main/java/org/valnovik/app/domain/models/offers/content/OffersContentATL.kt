package org.valnovik.app.domain.models.offers.content

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.Content
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms

@Parcelize
data class OffersContentATL(@field:Json(name = "id") var offerId: String) : Content<OfferDetailCms>(), Parcelable {
    override fun shortname(): String = "atl_offers_myzain"

    /**
     * Only the one CMS entry is stored in cms; any later call replaces it.
     */
    override fun mergeItem(input: OfferDetailCms) {
        cms = input
    }

    override fun id(): String = offerId
}
