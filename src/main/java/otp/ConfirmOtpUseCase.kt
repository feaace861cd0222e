/*
 * Runs OTP confirmation as a use case: the IO dispatcher goes to TwoArgUseCase, and createFlow
 * calls OTPRepo.confirmationOTP with the request.
 */
package otp

import app.domain.usecase.TwoArgUseCase
import flowkit.SuspendFlow
import org.valnovik.app.data.network.models.otp.OTPConfirmReq
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.otp.OTPConfirmationIdResp
import org.valnovik.app.domain.repo.OTPRepo
import threading.DispatcherProvider
import javax.inject.Inject

class ConfirmOtpUseCase @Inject constructor(
    private val otpRepo: OTPRepo,
    @IoDispatcher coroutineDispatcher: DispatcherProvider
): TwoArgUseCase<OTPConfirmReq, OTPConfirmationIdResp>(
    coroutineDispatcher
) {

    override fun createFlow(parameters: OTPConfirmReq): SuspendFlow<UiModelState<OTPConfirmationIdResp>> =
        SuspendFlow {
            // The repository result becomes a single Success state; this block emits no error
            // state, so repository failures propagate out of it.
            emit(UiModelState.Success(otpRepo.confirmationOTP(parameters)))
        }
}
