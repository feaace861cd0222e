/*
 * Holds the checkout identifier read from the checkout_id JSON key.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

data class CheckoutResp (
    @field:Json(name = "checkout_id")
    val checkoutId : String
)
