package org.valnovik.app.ui.otp

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import otp.ConfirmOtpUseCase
import otp.RequestOtpUseCase
import app.signup.SignUpUseCase
import app.usecase.ResetPwdUseCase
import app.auth2.BaseViewModel

@HiltViewModel
class OtpViewModel @Inject constructor(
    val requestOTPUseCase: RequestOtpUseCase,
    val confirmOTPUseCase: ConfirmOtpUseCase,
    val signUpConfirmationUseCase: SignUpUseCase,
    val resetPWDUseCase: ResetPwdUseCase
) : BaseViewModel() {
    /**
     * One extra buffer slot lets a single event be tryEmit-ed without suspending while a collector
     * is busy.
     */
    internal val mutableEvents = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()
    /**
     * These channels have no buffer: send suspends until a collector receives, and each value
     * reaches only one receiver.
     */
    val requestOtpResult = Channel<Event>()
    val confirmOtpResult = Channel<Resource<Result, GenericError>>()
    val signUpResult = Channel<Resource<LoginInfo, GenericError>>()
    val resetPwdResult = Channel<Resource<Result, GenericError>>()
    val resendCooldown = Channel<Long>()
}
