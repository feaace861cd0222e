package app.recharge.load

import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import kotlinx.coroutines.flow.first
import org.valnovik.app.domain.models.auth.UserResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.recharge.RechargeViewModel

/**
 * Takes the state from the flow returned by RechargeViewModel.userRemoteUseCase
 * and applies the standard 3-error check (SESSION / ELIGIBLE / ACCOUNT_DELETED)
 * before returning the state.
 */
internal class SessionLoadLambda(
    private val viewModel: RechargeViewModel
) {
    suspend operator fun invoke(): UiModelState<UserResp> {
        val state = viewModel.userRemoteUseCase.execute().first()
        if (state is UiModelState.Error) {
            val error = state
            // These are the same three types the billing loads check. Any other error is passed
            // back as state, with no redirect.
            if (ApiErrorMatcher.matches(error.exception, ApiErrorType.SESSION_ERROR) ||
                ApiErrorMatcher.matches(error.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                ApiErrorMatcher.matches(error.exception, ApiErrorType.ACCOUNT_DELETED)
            ) {
                viewModel.goToLoginScreen.send(error.exception)
            }
        }
        return state
    }
}
