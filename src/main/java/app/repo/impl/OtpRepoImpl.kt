/*
 * Sends OTP request and confirmation bodies through the OtpAPI taken from the injected
 * OtpRepository. Neither call goes through callWithTokenRefresh.
 */
package app.repo.impl

import token.TokenService
import org.valnovik.app.data.network.api.otp.OtpAPI
import org.valnovik.app.data.network.models.otp.OTPConfirmReq
import org.valnovik.app.data.network.models.otp.OTPRequestReq
import org.valnovik.app.domain.models.otp.OTPConfirmationIdResp
import org.valnovik.app.domain.models.otp.OTPRequestIdResp
import org.valnovik.app.domain.repo.OTPRepo
import otp2.OtpRepository
import javax.inject.Inject

class OtpRepoImpl @Inject constructor(
    private val otpService: OtpRepository,
    tokenService: TokenService,
) : TokenRetryRepo(tokenService
), OTPRepo {
    override suspend fun confirmationOTP(confirmReq: OTPConfirmReq): OTPConfirmationIdResp {
        val api = otpService.getService() as OtpAPI
        // Only the confirmation response is passed through validate().
        return api.otpConfirmation(confirmReq).validate()
    }

    override suspend fun requestOTP(requestReq: OTPRequestReq): OTPRequestIdResp {
        val api = otpService.getService() as OtpAPI
        // The non-null assertion throws NullPointerException when the API returns null, and no
        // validate() step is applied.
        return api.otpRequest(requestReq)!!
    }

}
