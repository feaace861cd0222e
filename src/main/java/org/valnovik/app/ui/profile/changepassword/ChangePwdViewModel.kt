package org.valnovik.app.ui.profile.changepassword

import app.auth2.BaseViewModel
import app.coroutines2.ChannelFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.usecase.ResetPwdUseCase
import org.valnovik.app.data.network.models.auth.UserInfoReq
import org.valnovik.app.data.network.models.user.ResetPwdRequest
import org.valnovik.app.domain.models.base.UiModelState

@HiltViewModel
class ChangePwdViewModel @Inject constructor(
    val resetPWDUseCase: ResetPwdUseCase,
) : BaseViewModel() {

    /**
     * The screen collects the reset result from this channel, which the ViewModel holds.
     */
    val eventChannel = ChannelFactory.create<UiModelState<Unit>>()

    /** Resets the password of a number whose OTP was confirmed (forgot-password flow). */
    fun resetPwdSubmitted(pwd: String, userInfoReq: UserInfoReq?) = flowWrapperSingle(
        resetPWDUseCase,
        ResetPwdRequest(userInfoReq?.msisdn.orEmpty(), pwd, userInfoReq?.otpConfirmation),
        eventChannel
    )
}
