package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

/**
 * Every field is nullable, so a partial status payload still parses.
 */
data class PaymentInfo (
    @Json(name = "id")
    var id : String?,
    @Json(name = "registrationId")
    var registrationID : String?,
    @Json(name = "paymentBrand")
    var paymentBrand : String?,
    @Json(name = "result")
    var result : PaymentResult?,
    @Json(name = "card")
    var card : CardInfo?
)
