/*
 * Describes one service included in an offer. Moshi reads it from JSON using the snake_case keys
 * in the field annotations, and it is Parcelable so Android components can pass it between them.
 * The type enum says which kind of service it is.
 */
package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import org.valnovik.app.domain.models.lokalise_text.LokaliseText

/**
 * Only type is non-null, so it is the one key every payload must supply. The numeric amounts are
 * Long, while ul and flexPoints are kept as strings.
 */
@Parcelize
data class OfferService(
    @field:Json(name = "type")
    val type: OfferServiceType,
    @field:Json(name = "onnet")
    val onNet: Long?,
    @field:Json(name = "offnet")
    val offNet: Long?,
    @field:Json(name = "crossnet")
    val crossNet: Long?,
    @field:Json(name = "onnet_off_peak")
    val onnetOffPeak: Long?,
    @field:Json(name = "value")
    val value: Long?,
    @field:Json(name = "ul")
    val ul: String?,
    @field:Json(name = "sms")
    val sms: Long?,
    @field:Json(name = "data")
    val data: Long?,
    @field:Json(name = "voice")
    val voice: Long?,
    @field:Json(name = "restriction")
    val restriction: LokaliseText?,
    @field:Json(name = "flex_point_amount")
    val flexPoints: String?,
    @field:Json(name = "free_social_included")
    val flexSocial: FreeSocialIncluded?,
) : Parcelable
