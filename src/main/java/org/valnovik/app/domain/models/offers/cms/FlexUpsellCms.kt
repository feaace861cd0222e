package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * target_offer_id is the only required key; parsing fails when it is missing or null.
 */
@Parcelize
data class FlexUpsellCms(
    @Json(name = "target_offer_id") val targetOfferId:String,
    @Json(name = "type") var type:String?,
    @Json(name = "desc") var description:LokaliseText?,
    @Json(name = "offer_details") var offerDetails: OfferDetailCms?

): Parcelable
