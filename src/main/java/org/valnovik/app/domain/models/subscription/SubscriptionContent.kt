/*
 * Parcelable subscription record decoded from JSON that also serves as Content keyed by its id.
 * mergeItem attaches an OfferDetailCms to the record.
 */
package org.valnovik.app.domain.models.subscription

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.content.Content
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms
import java.util.Date

@Parcelize
data class SubscriptionContent(
    @field:Json(name = "id") var id: String,
    @field:Json(name = "status") val status: SubscriptionStatus?,
    @field:Json(name = "expire_time") val expireTime: Date?
) : Content<OfferDetailCms>(), Parcelable {

    override fun id(): String {
        return id
    }

    /**
     * Stores the detail in the cms state inherited from Content, replacing any detail merged
     * earlier.
     */
    override fun mergeItem(input: OfferDetailCms) {
        cms = input
    }

    /**
     * The constant is shared by every instance, whatever its id or status.
     */
    override fun shortname(): String {
        return "cbs_offers_myzain"
    }
}
