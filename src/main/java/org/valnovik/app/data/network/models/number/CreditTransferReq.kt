/*
 * Moshi request body for a credit transfer; every field is non-null, and @field:Json pins each
 * JSON key.
 */
package org.valnovik.app.data.network.models.number

import com.squareup.moshi.Json

data class CreditTransferReq(
    @field:Json(name = "sender")
    val sender: String,
    @field:Json(name = "recipient")
    val recipient: String,
    @field:Json(name = "amount")
    val amount: Long,
    @field:Json(name = "otp_confirmation")
    val otp: String
)
