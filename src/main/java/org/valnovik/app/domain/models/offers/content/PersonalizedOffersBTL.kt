/*
 * Moshi-mapped payload pairing an optional provider type with a list of BTL offer entries.
 */
package org.valnovik.app.domain.models.offers.content

import com.squareup.moshi.Json

data class PersonalizedOffersBTL(
    @field:Json(name = "provider_type")
    var providerType: String? = null,
    @field:Json(name = "offers")
    var offers: List<OffersContentBTl>
)
