package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * Every field but type is nullable, so a service object that leaves any of them out still parses.
 * type is required, and unknown type values decode to UNDEFINED.
 */
@Parcelize
data class OfferService(
    @Json(name = "type")
    val type: OfferServiceType,
    @Json(name = "onnet")
    val onNet: Long?,
    @Json(name = "offnet")
    val offNet: Long?,
    @Json(name = "crossnet")
    val crossNet: Long?,
    @Json(name = "onnet_off_peak")
    val onnetOffPeak: Long?,
    @Json(name = "value")
    val value: Long?,
    @Json(name = "ul")
    val ul: String?,
    @Json(name = "sms")
    val sms: Long?,
    @Json(name = "data")
    val data: Long?,
    @Json(name = "voice")
    val voice: Long?,
    @Json(name = "restriction")
    val restriction: LokaliseText?,
    @Json(name = "flex_point_amount")
    val flexPoints: String?,
    @Json(name = "free_social_included")
    val flexSocial: FreeSocialIncluded?,
) : Parcelable
