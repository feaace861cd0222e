/*
 * Fetches the balance for one account as a single state. Session, eligibility and deleted-account
 * errors are sent to the login-redirect channel, and the state is still returned to the caller.
 */
package app.recharge.load

import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import kotlinx.coroutines.flow.first
import org.valnovik.app.domain.models.balance.BalanceResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.recharge.RechargeViewModel

/**
 * Takes the state from RechargeViewModel.getBalanceUseCase.
 * Error handling mirrors NormalLoadLambda.
 */
internal class PrepaidLoadLambda(
    private val viewModel: RechargeViewModel,
    private val accountNumber: String
) {
    suspend operator fun invoke(): UiModelState<BalanceResp> {
        val state = viewModel.getBalanceUseCase.execute(accountNumber).first()
        if (state is UiModelState.Error) {
            val error = state
            if (ApiErrorMatcher.matches(error.exception, ApiErrorType.SESSION_ERROR) ||
                ApiErrorMatcher.matches(error.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                ApiErrorMatcher.matches(error.exception, ApiErrorType.ACCOUNT_DELETED)
            ) {
                viewModel.goToLoginScreen.send(error.exception)
            }
        }
        // Error states are returned even after a redirect is sent, so the caller still stores them
        // through setResult.
        return state
    }
}
