package org.valnovik.app.data.network.models.number

import com.squareup.moshi.Json

/**
 * The otp property is serialized under the "otp_confirmation" key; the other keys match their
 * property names.
 */
data class CreditTransferReq(
    @Json(name = "sender")
    val sender: String,
    @Json(name = "recipient")
    val recipient: String,
    @Json(name = "amount")
    val amount: Long,
    @Json(name = "otp_confirmation")
    val otp: String
)
