/*
 * Maps sub-account type names read from JSON to enum constants that can also be passed between
 * Android components as Parcelables.
 */
package org.valnovik.app.domain.models.numbers

import android.os.Parcelable
import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Where the fallback adapter factory is installed, any unknown JSON name decodes to UNDEFINED_TYPE
 * instead of failing.
 */
@FallbackEnum(name = "UNDEFINED_TYPE")
@Parcelize
enum class SubAccountType: Parcelable {
    @Json(name = "FreeCredit")
    FREE_CREDIT,

    @Json(name = "LocalVoice")
    VOICE,

    @Json(name = "Data")
    DATA,

    @Json(name = "LocalSMS")
    SMS,

    @Json(name = "International")
    INTERNATIONAL,

    @Json(name = "Roaming")
    ROAMING,

    @Json(name = "FlexPoint")
    FLEX_POINT,

    UNDEFINED_TYPE
}
