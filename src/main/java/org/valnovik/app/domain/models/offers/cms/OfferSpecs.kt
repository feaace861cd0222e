/*
 * Holds an offer's price, validity and subscription flags, read from JSON and Parcelable. Every
 * field has a default, so an instance can be built with no arguments.
 */
package org.valnovik.app.domain.models.offers.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferSpecs(
    @field:Json(name = "price")
    val price: Long = 0L,
    @field:Json(name = "validity")
    var validity: Int = 0,
    @field:Json(name = "can_unsubscribe")
    var canUsubscribe: String? = "",
    @field:Json(name = "special_offer")
    var specialOffer: String? = "",
) : Parcelable
