/*
 * Declares Retrofit endpoints that POST one-time-password request and confirm bodies. Retrofit
 * supplies the implementation and runs each call as a suspend function.
 */
package org.valnovik.app.data.network.api.otp

import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.data.network.models.otp.OTPConfirmReq
import org.valnovik.app.data.network.models.otp.OTPRequestReq
import org.valnovik.app.domain.models.otp.OTPConfirmationIdResp
import org.valnovik.app.domain.models.otp.OTPRequestIdResp
import retrofit2.http.Body
import retrofit2.http.POST

interface OtpAPI {
    /**
     * Returns the bare response model rather than the ApiResponse envelope, so isSuccess and
     * validate cannot be applied to its result.
     */
    @POST("api/otp/request")
    suspend fun otpRequest(
        @Body request: OTPRequestReq
    ): OTPRequestIdResp?

    @POST("api/otp/confirm")
    suspend fun otpConfirmation(
        @Body request: OTPConfirmReq
    ): ApiResponse<OTPConfirmationIdResp>
}
