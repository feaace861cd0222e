/*
 * Wraps a nullable PaymentInfo found under the payment_status JSON key.
 */
package org.valnovik.app.extra.gateway.models

import com.squareup.moshi.Json

data class PaymentStatusResp(
    @field:Json(name = "payment_status")
    val paymentStatus : PaymentInfo?
)
