/*
 * Fetches bill details for one account as a single state. When that state is an error matching the
 * session, eligibility or deleted-account type, it sends the exception to the view model's
 * login-redirect channel and then returns the state unchanged.
 */
package app.recharge.load

import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import kotlinx.coroutines.flow.first
import org.valnovik.app.domain.models.numbers.BillDetailsResp
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.ui.recharge.RechargeViewModel

/**
 * Takes the state from RechargeViewModel.billDetailsUseCase.
 * On error, redirects to login screen for the three standard API errors.
 */
internal class NormalLoadLambda(
    private val viewModel: RechargeViewModel,
    private val accountNumber: String
) {
    suspend operator fun invoke(): UiModelState<BillDetailsResp> {
        // first() suspends until the flow emits once, then stops collecting, so any later
        // emissions are ignored.
        val state = viewModel.billDetailsUseCase.execute(accountNumber).first()
        if (state is UiModelState.Error) {
            val error = state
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
