package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Every flag is required: a missing or null key fails parsing instead of defaulting to false.
 */
@Parcelize
data class FreeSocialIncluded(
    @Json(name = "facebook") val facebook: Boolean,
    @Json(name = "instagram") val instagram: Boolean,
    @Json(name = "tiktok") val tiktok: Boolean,
    @Json(name = "youtube") val youtube: Boolean,
    @Json(name = "whatsapp") val whatsapp: Boolean,
    @Json(name = "viber") val viber: Boolean,
    @Json(name = "snapchat") val snapchat: Boolean
):Parcelable
