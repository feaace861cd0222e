package org.valnovik.app.domain.models.offers.content

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.Content
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms

@Parcelize
data class OffersContentBTl(@field:Json(name = "id") var offerId: String) : Content<OfferDetailCms>(), Parcelable {
    override fun shortname(): String = "btl_offers_myzain"

    /**
     * Each call stores the single CMS entry in cms, so later calls win.
     */
    override fun mergeItem(input: OfferDetailCms) {
        cms = input
    }

    override fun id(): String = offerId
}
