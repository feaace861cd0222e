package app.fragment2

import apierror.ApiErrorType
import apierror.matches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.dashboard.home.HomeViewModel

internal suspend fun HomeViewModel.loadHomeState(scope: CoroutineScope) {
    notificationsState.value = UiModelState.Loading
    // Awaited at once, so this suspends until the fetch completes.
    val state = scope.async {
        val fetchState = u7.f_2.i(getValidityOptionsUseCase.execute())
        // Session, eligibility and deleted-account failures send the user back to login.
        if (fetchState is UiModelState.Error) {
            if (fetchState.exception.matches(ApiErrorType.SESSION_ERROR)
                || fetchState.exception.matches(ApiErrorType.ELIGIBLE_ERROR)
                || fetchState.exception.matches(ApiErrorType.ACCOUNT_DELETED)
            ) {
                goToLoginScreen.send(fetchState.exception)
            }
        }
        fetchState
    }.await()
    // Errors still reach setResult after any login redirect is sent.
    setResult(state, notificationsState)
}
