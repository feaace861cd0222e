/*
 * Holds seven non-null booleans, one per social app, each read from the same-named lowercase JSON
 * key and parcelable for passing between Android components.
 */
package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * No defaults: every flag must be supplied.
 */
@Parcelize
data class FreeSocialIncluded(
    @field:Json(name = "facebook") val facebook: Boolean,
    @field:Json(name = "instagram") val instagram: Boolean,
    @field:Json(name = "tiktok") val tiktok: Boolean,
    @field:Json(name = "youtube") val youtube: Boolean,
    @field:Json(name = "whatsapp") val whatsapp: Boolean,
    @field:Json(name = "viber") val viber: Boolean,
    @field:Json(name = "snapchat") val snapchat: Boolean
):Parcelable
