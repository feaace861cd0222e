/*
 * Runs the account deletion for the UI: deleteUser passes DeleteUserUseCase to the base
 * flowWrapperSingle helper together with deleteState.
 */
package org.valnovik.app.ui.profile.settings.deleteaccount

import app.auth2.BaseViewModel
import app.coroutines2.ChannelFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnovik.app.data.network.models.ApiResponse
import org.valnovik.app.domain.models.base.UiModelState
import app.usecase.DeleteUserUseCase

@HiltViewModel
class DeleteAccViewModel @Inject constructor(
    private val deleteUserUseCase: DeleteUserUseCase
) : BaseViewModel() {

    /**
     * A channel of UiModelState results, which DeleteAccountActivity reads as a flow.
     */
    val deleteState = ChannelFactory.create<UiModelState<ApiResponse<Any>>>()

    fun deleteUser() = flowWrapperSingle(deleteUserUseCase, deleteState)
}
