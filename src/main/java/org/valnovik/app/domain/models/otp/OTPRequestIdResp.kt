package org.valnovik.app.domain.models.otp

import com.squareup.moshi.Json

data class OTPRequestIdResp(
    @Json(name = "otp_request_id") val otpRequestId: String
)
