/*
 * Holds a Moshi-mapped, Parcelable response that says whether the user is eligible, with an
 * optional offer id and an optional list of history items.
 */
package org.valnovik.app.domain.models.credit

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectronicBillItems(
    @field:Json(name = "eligible")
    val eligible: Boolean,
    @field:Json(name = "offer_id")
    val offerId: Int? = null,
    @field:Json(name = "items")
    val items: List<HistoryItem>? = null
): Parcelable
