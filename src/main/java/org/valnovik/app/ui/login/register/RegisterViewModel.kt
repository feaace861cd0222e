/*
 * Declares the register view model, which gets a pre-registration status use case by injection and
 * exposes a channel of UiModelState carrying PreRegisterStatusResp.
 */
package org.valnovik.app.ui.login.register

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.domain.models.numbers.PreRegisterStatusResp
import app.numbers.usecase.PreRegisterStatusUseCase

@HiltViewModel class RegisterViewModel @Inject constructor(val checkPreRegisterStatusUseCase: PreRegisterStatusUseCase) : BaseViewModel() {

  /**
   * The type matches the pre-registration use case's response, PreRegisterStatusResp.
   */
  @JvmField val uiState = Channel<UiModelState<PreRegisterStatusResp>>()

}
