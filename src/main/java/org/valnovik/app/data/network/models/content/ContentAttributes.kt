/*
 * Attributes nested in a content request, each mapped to its snake_case JSON key.
 */
package org.valnovik.app.data.network.models.content

import com.squareup.moshi.Json

/**
 * Callers must always pass limit and flexStatus because they have no defaults.
 */
data class ContentAttributes(
    @field:Json(name = "offer_ids")
    var offerIDs: String? = null,
    @field:Json(name = "customer_billing_type")
    var billingType: String? = null,
    @field:Json(name = "filter_shortnames")
    var filterShortName: String? = null,
    @field:Json(name = "limit")
    val limit: Int,
    @field:Json(name = "flex_status")
    val flexStatus: String?
)
