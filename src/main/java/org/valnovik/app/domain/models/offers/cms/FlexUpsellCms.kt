/*
 * Links an upsell to its target offer id, with an optional type, description and offer details,
 * read from CMS JSON.
 */
package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * Only targetOfferId is non-null; every other field may be null.
 */
@Parcelize
data class FlexUpsellCms(
    @field:Json(name = "target_offer_id") val targetOfferId:String,
    @field:Json(name = "type") var type:String?,
    @field:Json(name = "desc") var description:LokaliseText?,
    @field:Json(name = "offer_details") var offerDetails: OfferDetailCms?

): Parcelable
