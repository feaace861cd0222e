/*
 * Moshi request body with one required, non-null msisdn under JSON key msisdn.
 */
package org.valnovik.app.data.network.models.otp

import com.squareup.moshi.Json

data class OTPRequestReq(
    @field:Json(name = "msisdn")
    val msisdn: String
)
