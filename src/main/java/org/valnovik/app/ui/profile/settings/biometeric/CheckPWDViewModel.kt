/*
 * Exposes the password-check use case and checkResultFlow, a channel-backed stream that
 * ActivityConfirmPassword passes to flowWrapperSingle and then collects as UiModelState-wrapped
 * ApiResponse results.
 */
package org.valnovik.app.ui.profile.settings.biometeric

import app.auth2.BaseViewModel
import app.coroutines2.ChannelFactory
import app.usecase.ValidatePwdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.base.UiModelState

@HiltViewModel
class CheckPWDViewModel @Inject constructor(
    val checkPWDUseCase: ValidatePwdUseCase,
) :
    BaseViewModel() {

    val checkResultFlow = ChannelFactory.create<UiModelState<ApiResponse<Any>>>()


}
