/*
 * Loads validity options for the home view model. The state is set to Loading, the use case result
 * is taken inside an async block on the given scope, and the outcome goes to setResult with
 * validityOptionsState. Errors of the three matched types also send their exception on
 * goToLoginScreen first.
 */
package app.fragment2

import apierror.ApiErrorType
import apierror.ApiErrorMatcher
import flowkit.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.dashboard.home.HomeViewModel

internal suspend fun HomeViewModel.loadHomeState(scope: CoroutineScope) {
    validityOptionsState.value = UiModelState.Loading
    // Awaiting the async result at once suspends the caller until the block finishes, so setResult
    // gets the final fetch state.
    val state = scope.async {
        val fetchState = FlowUtils.awaitFirst(getValidityOptionsUseCase.execute())
        // Session, eligibility and deleted-account failures send the user back to login.
        if (fetchState is UiModelState.Error) {
            if (ApiErrorMatcher.matches(fetchState.exception, ApiErrorType.SESSION_ERROR)
                || ApiErrorMatcher.matches(fetchState.exception, ApiErrorType.ELIGIBLE_ERROR)
                || ApiErrorMatcher.matches(fetchState.exception, ApiErrorType.ACCOUNT_DELETED)
            ) {
                goToLoginScreen.send(fetchState.exception)
            }
        }
        fetchState
    }.await()
    setResult(state, validityOptionsState)
}
