/*
 * Wraps a merchant list read from the JSON key items, which defaults to null.
 */
package org.valnovik.app.domain.models.braravia

import com.squareup.moshi.Json

data class MerchantsResp(
    @field:Json(name = "items") val items: List<Merchant>? = null,
)
