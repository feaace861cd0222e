/*
 * Lists sub-account subtypes together with the JSON string that Moshi matches for each one. The
 * FallbackEnum annotation makes an unknown string decode as UNDEFINED_SUBTYPE instead of failing,
 * and the enum can be put in a Parcel.
 */
package org.valnovik.app.domain.models.numbers

import android.os.Parcelable
import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
@FallbackEnum(name = "UNDEFINED_SUBTYPE")
enum class SubAccountSubType: Parcelable {
    @Json(name = "Crossnet")
    CROSS_NET,
    @Json(name = "Onnet")
    ON_NET,
    @Json(name = "Voice")
    VOICE,
    @Json(name = "SMS")
    SMS,
    @Json(name = "CrossnetOffpeak")
    CROSS_NET_OFF_PEAK,
    @Json(name = "OffnetOffPeak")
    OFF_NET_OFF_PEAK,
    @Json(name = "OnnetOffpeak")
    ON_NET_OFF_PEAK,
    @Json(name = "UL")
    UL,
    @Json(name = "Offnet")
    OFF_NET,
    @Json(name = "IQD")
    IQD,
    @Json(name = "CappedData")
    CappedData,
    @Json(name = "Capped")
    Capped,
    /**
     * This is the fallback target, and its name must match the name given in the FallbackEnum
     * annotation.
     */
    UNDEFINED_SUBTYPE,
}
