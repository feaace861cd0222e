/*
 * Password reset body with a required msisdn, plus a nullable password and OTP confirmation, the
 * latter keyed otp_confirmation.
 */
package org.valnovik.app.data.network.models.user

import com.squareup.moshi.Json

data class ResetPwdRequest(
    @field:Json(name = "msisdn") val msisdn: String,
    @field:Json(name = "password") val password: String?,
    @field:Json(name = "otp_confirmation") val otpConfirmation: String?

)
