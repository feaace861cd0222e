/*
 * Moshi request body with msisdn, offer_id and provider_type keys; every field defaults to null,
 * so callers may set only some of them.
 */
package org.valnovik.app.data.network.models.offer

import com.squareup.moshi.Json

data class OfferSubUnSubReq(
    @field:Json(name = "msisdn")
    val msisdn: String? = null,
    @field:Json(name = "offer_id")
    val offerId: String? = null,
    @field:Json(name = "provider_type")
    val providerType: String? = null,
)
