/*
 * Moshi-mapped response carrying the confirmation id from the JSON key "confirmation".
 */
package org.valnovik.app.domain.models.otp

import com.squareup.moshi.Json

data class OTPConfirmationIdResp(
    @field:Json(name = "confirmation") val otpConfirmationId: String
)
