/*
 * Runs an OTP request as a use case: the IO dispatcher goes to TwoArgUseCase, and createFlow calls
 * OTPRepo.requestOTP with the request.
 */
package otp

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import org.valnovik.app.data.network.models.otp.OTPRequestReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.otp.OTPRequestIdResp
import org.valnovik.app.domain.repo.OTPRepo
import threading.DispatcherProvider
import javax.inject.Inject

class RequestOtpUseCase @Inject constructor(
    private val otpRepo: OTPRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): TwoArgUseCase<OTPRequestReq, OTPRequestIdResp>(
    coroutineDispatcher
) {

    override fun createFlow(parameters: OTPRequestReq): SuspendFlow<UiModelState<OTPRequestIdResp>> =
        SuspendFlow {
            // The repository result becomes a single Success state; repository failures propagate
            // rather than being emitted here.
            emit(UiModelState.Success(otpRepo.requestOTP(parameters)))
        }
}
