/*
 * Handles the login screen's sign-in: onLoginClicked wraps phone, password and remember-me in a
 * SignInReq and hands it, with the sign-in use case and uiState, to the base wrapper.
 */
package org.valnovik.app.ui.login.login

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import org.valnovik.app.data.network.models.auth.SignInReq
import org.valnovik.app.domain.models.base.UiModelState
import app.usecase.SignInUseCase

@HiltViewModel class LoginViewModel @Inject constructor(val signInUseCase: SignInUseCase) : BaseViewModel() {
  /**
   * As a Channel, this holds no current value, and each sent state goes to one receiver.
   */
  @JvmField val uiState = Channel<UiModelState<Unit>>()

  fun onLoginClicked(phone: String, password: String, rememberMe: Boolean) =
    flowWrapperSingle(signInUseCase, SignInReq(phone, password, rememberMe), uiState)
}
