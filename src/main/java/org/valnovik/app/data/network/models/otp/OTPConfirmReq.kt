/*
 * Moshi request body pairing a required msisdn with a code; the Kotlin property otpCode is written
 * as JSON key code.
 */
package org.valnovik.app.data.network.models.otp

import com.squareup.moshi.Json

data class OTPConfirmReq(
    @field:Json(name = "msisdn")
    val msisdn: String,
    @field:Json(name = "code")
    val otpCode: String
)
