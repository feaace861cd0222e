/*
 * Holds one subscription entry from the offer JSON: a type tag and two quantity-and-unit pairs,
 * all kept as strings.
 */
package org.valnovik.app.domain.models.offers

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable lets this entry travel inside OfferResp's parceled subscription list.
 */
@Parcelize
data class SubscriptionModel(@field:Json(name = "data_type") val dataType: String?,
                             @field:Json(name = "data1_quantity") val data1Quantity: String?,
                             @field:Json(name = "data1_unit") val data1Unit: String?,
                             @field:Json(name = "data2_quantity") val data2Quantity: String?,
                             @field:Json(name = "data2_unit") val data2Unit: String?
) : Parcelable
