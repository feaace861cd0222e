/*
 * Holds an offer's provider type, kyo_id and kyo_priority as a Parcelable. If an argument is
 * omitted, it defaults to an empty string or zero.
 */
package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferProvider(

    @field:Json(name = "type")
    val type: String? = "",
    @field:Json(name = "kyo_id")
    val kyoId: String?  = "",

    @field:Json(name = "kyo_priority")
    val kyoPriority: Long? = 0L,

    ) : Parcelable
