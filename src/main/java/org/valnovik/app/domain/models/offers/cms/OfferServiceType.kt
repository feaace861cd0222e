/*
 * Lists the kinds of offer service, mapping each JSON string to a constant; it is Parcelable so it
 * can travel inside OfferService.
 */
package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * FallbackEnum names UNDEFINED as the constant to use when the JSON holds a string that no
 * constant maps to.
 */
@FallbackEnum(name = "UNDEFINED")
@Parcelize
enum class OfferServiceType : Parcelable {
    @Json(name = "free_credit")
    FREE_CREDIT,

    @Json(name = "data")
    DATA,

    @Json(name = "voice")
    VOICE,

    @Json(name = "sms")
    SMS,

    @Json(name = "international")
    INTERNATIONAL,

    @Json(name = "roam")
    ROAMING,

    @Json(name = "flex_points")
    FLEX_POINTS,

    @Json(name = "flex_social")
    FLEX_SOCIAL,
    UNDEFINED
}
