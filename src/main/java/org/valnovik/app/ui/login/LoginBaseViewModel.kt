package org.valnovik.app.ui.login

import app.auth2.BaseViewModel
import app.domain.dmart.GetDmartStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.base.UiModelState

/**
 * Holds the status use case, exposed so LoginActivity can run it, and the login screen's UI state,
 * which starts at None; the activity writes uiState and collects the read-only uiStateFlow.
 */
@HiltViewModel
class LoginBaseViewModel @Inject constructor(
    val dmartStatusUseCase: GetDmartStatusUseCase
) : BaseViewModel() {

    val uiState = MutableStateFlow<UiModelState<ApiResponse<Any>>>(UiModelState.None)
    val uiStateFlow = uiState.asStateFlow()


}
