package org.valnovik.app.ui.profile.changepassword

import app.auth2.BaseViewModel
import app.coroutines2.ChannelFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.usecase.ResetPwdUseCase

@HiltViewModel
class ChangePwdViewModel @Inject constructor(
    val resetPWDUseCase: ResetPwdUseCase,
) : BaseViewModel() {

    /**
     * The screen collects BaseResponse events from this channel, which the ViewModel holds.
     */
    val eventChannel = ChannelFactory.create<BaseResponse>()
}
