/*
 * Maps a payment record's JSON keys onto fields, with the result and card held as nested objects.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

/**
 * All five fields are nullable and mutable, and the registrationId key fills registrationID.
 */
data class PaymentInfo (
    @field:Json(name = "id")
    var id : String?,
    @field:Json(name = "registrationId")
    var registrationID : String?,
    @field:Json(name = "paymentBrand")
    var paymentBrand : String?,
    @field:Json(name = "result")
    var result : PaymentResult?,
    @field:Json(name = "card")
    var card : CardInfo?
)
