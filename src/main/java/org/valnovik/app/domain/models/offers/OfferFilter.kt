/*
 * Holds an offer id and filter title parsed from JSON; both may be null, and it travels as a
 * Parcelable.
 */
package org.valnovik.app.domain.models.offers

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferFilter (

    @field:Json(name = "offer_id")
    val id: Int?,

    @field:Json(name = "filter_title")
    val filterTitle: String?
): Parcelable
