/*
 * Moshi-mapped response carrying the OTP request id from "otp_request_id".
 */
package org.valnovik.app.domain.models.otp

import com.squareup.moshi.Json

data class OTPRequestIdResp(
    @field:Json(name = "otp_request_id") val otpRequestId: String
)
