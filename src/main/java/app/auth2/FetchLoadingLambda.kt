/*
 * Runs a single-argument use case. It sends Loading to the channel, executes the use case with the
 * stored arg, and relays every resulting state through ErrorRedirectCollector. Errors that match a
 * redirect type go to goToLoginScreen before being relayed, so the screen receives both the
 * redirect and the error state.
 */
package app.auth2

import app.domain.usecase.OneArgUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.domain.models.base.UiModelState
import apierror.ApiErrorMatcher
import apierror.ApiErrorType

class FetchLoadingLambda(
    private val channel: Channel<UiModelState<Unit>>,
    private val useCase: OneArgUseCase<Any?>,
    private val arg: Any?,
    private val viewModel: BaseViewModel
) {
    suspend fun run() {
        channel.send(UiModelState.Loading)
        // The arg is passed through unchanged, including when it is null.
        val flow = useCase.execute(arg)
        flow.collect(ErrorRedirectCollector(viewModel, channel))
    }

    class ErrorRedirectCollector(
        private val viewModel: BaseViewModel,
        private val channel: Channel<UiModelState<Unit>>
    ) : FlowCollector<UiModelState<Unit>> {
        override suspend fun emit(value: UiModelState<Unit>) {
            // Session, eligibility and deleted-account errors send the user back to login
            if (value is UiModelState.Error) {
                if (ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED)
                ) {
                    viewModel.goToLoginScreen.send(value.exception)
                }
            }
            // This runs for every value, whether or not the error matched a redirect type.
            channel.send(value)
        }
    }
}
