/*
 * Hilt view model that holds the OTP screen's use cases and the output streams the screen
 * collects. Each result Channel is a rendezvous channel, so each UiModelState goes to a single
 * receiver and a send suspends until it is taken.
 */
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
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.otp.OTPConfirmationIdResp
import org.valnovik.app.domain.models.otp.OTPRequestIdResp

@HiltViewModel
class OtpViewModel @Inject constructor(
    val requestOtpUseCase: RequestOtpUseCase,
    val confirmOtpUseCase: ConfirmOtpUseCase,
    val signUpConfirmationUseCase: SignUpUseCase,
    val resetPwdUseCase: ResetPwdUseCase
) : BaseViewModel() {
    /**
     * extraBufferCapacity 1 lets tryEmit succeed while a collector is still busy with the previous
     * event. With no replay, events emitted while nobody collects are lost.
     */
    internal val mutableEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val events = mutableEvents.asSharedFlow()
    val requestOtpResult = Channel<UiModelState<OTPRequestIdResp>>()
    val confirmOtpResult = Channel<UiModelState<OTPRequestIdResp>>()
    val signUpResult = Channel<UiModelState<OTPConfirmationIdResp>>()
    val resetPwdResult = Channel<UiModelState<Unit>>()
    val resendCooldown = Channel<UiModelState<Unit>>()
}
