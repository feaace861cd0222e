/*
 * Keeps the card screen's user state. mutableUiState starts at None and is passed to the wrapper
 * call made from the activity, and uiState is a read-only view of the same flow.
 */
package org.valnovik.app.ui.manage_cc

import app.auth2.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import app.usecase.UserRemoteUseCase

@HiltViewModel class ManageCCViewModel @Inject constructor(val userRemoteUseCase: UserRemoteUseCase) : BaseViewModel() {
  val mutableUiState = MutableStateFlow<UiModelState<UserResp>>(UiModelState.None)
  @JvmField val uiState = mutableUiState.asStateFlow()
}
