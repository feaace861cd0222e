/*
 * Moshi request body for creating a checkout: amount, payment type and msisdn, with card flags
 * that default to false.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

data class CheckoutReq(
    @field:Json(name = "amount") val amount: String,
    @field:Json(name = "payment_type") val type: String?,
    @field:Json(name = "msisdn") val msisdn: String?,
    @field:Json(name = "is_registered_card") val isRegisteredCard: Boolean = false,
    @field:Json(name = "register_card") val registerCard: Boolean = false
)
