/*
 * Runs the pre-register status check for a number through flowWrapperSingle and publishes the
 * resulting UiModelState to eventChannel, which ForgetPasswordFragment collects in subscribesUI.
 */
package org.valnovik.app.ui.profile.forgetpassword

import app.auth2.BaseViewModel
import app.coroutines2.ChannelFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.numbers.usecase.PreRegisterStatusUseCase
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.numbers.PreRegisterStatusResp

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    val checkPreRegisterStatusUseCase: PreRegisterStatusUseCase,
) : BaseViewModel() {

    /**
     * Carries both success and error states; the fragment reads associatedWithUser from a success.
     */
    val eventChannel = ChannelFactory.create<UiModelState<PreRegisterStatusResp>>()

    fun checkPreRegisterStatus(msisdn: String) {
        flowWrapperSingle(checkPreRegisterStatusUseCase, msisdn, eventChannel)
    }
}
