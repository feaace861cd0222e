/*
 * Declares the two one-time-password steps, requesting a code and confirming it. Each step takes
 * its own request model and returns its own response type.
 */
package org.valnovik.app.domain.repo

import org.valnovik.app.data.network.models.otp.OTPConfirmReq
import org.valnovik.app.data.network.models.otp.OTPRequestReq
import org.valnovik.app.domain.models.otp.OTPConfirmationIdResp
import org.valnovik.app.domain.models.otp.OTPRequestIdResp

interface OTPRepo {

    suspend fun confirmationOTP(req: OTPConfirmReq): OTPConfirmationIdResp

    suspend fun requestOTP(req: OTPRequestReq): OTPRequestIdResp
}
