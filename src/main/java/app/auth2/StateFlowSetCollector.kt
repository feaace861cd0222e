/*
 * Writes each use-case state into a MutableStateFlow through the view model's setResult, and for
 * session, eligibility or deleted-account errors first sends the exception to goToLoginScreen.
 */
package app.auth2

import apierror.ApiErrorType
import apierror.matches
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnovik.app.domain.models.base.UiModelState

class StateFlowSetCollector(
    private val stateFlow: MutableStateFlow<UiModelState<Unit>>,
    private val viewModel: BaseViewModel,
) : FlowCollector<UiModelState<Unit>> {
    override suspend fun emit(value: UiModelState<Unit>) {
        // Only an Error can trigger the login signal; every other state goes straight to
        // setResult.
        if (
            value is UiModelState.Error &&
            (value.exception matches ApiErrorType.SESSION_ERROR ||
                value.exception matches ApiErrorType.ELIGIBLE_ERROR ||
                value.exception matches ApiErrorType.ACCOUNT_DELETED)
        ) {
            viewModel.goToLoginScreen.send(value.exception)
        }
        // An Error is held briefly and then replaced by None, so collectors see it.
        viewModel.setResult(value, stateFlow)
    }
}
