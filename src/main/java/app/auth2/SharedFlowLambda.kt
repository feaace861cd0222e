/*
 * Publishes a no-argument use case's states to a MutableSharedFlow: Loading first, then each value
 * the use case's flow emits. Matching errors are also sent to goToLoginScreen. Every error is
 * followed by a None emission, so the shared flow does not keep holding the error.
 */
package app.auth2

import app.domain.usecase.NoArgUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import org.valnovik.app.domain.models.base.UiModelState
import apierror.ApiErrorMatcher
import apierror.ApiErrorType

class SharedFlowLambda(
    private val sharedFlow: MutableSharedFlow<UiModelState<*>>,
    private val useCase: NoArgUseCase<Unit>,
    private val viewModel: BaseViewModel
) {
    suspend fun run() {
        // Emitting on a MutableSharedFlow can suspend when its buffer is full, so execute may
        // start only after subscribers take Loading.
        sharedFlow.emit(UiModelState.Loading)
        val flow = useCase.execute()
        flow.collect(SharedFlowCollector(sharedFlow, viewModel))
    }

    class SharedFlowCollector(
        private val sharedFlow: MutableSharedFlow<UiModelState<*>>,
        private val viewModel: BaseViewModel
    ) : FlowCollector<UiModelState<Unit>> {
        override suspend fun emit(value: UiModelState<Unit>) {
            // Session, eligibility and deleted-account errors send the user back to login
            if (value is UiModelState.Error &&
                (ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                        ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                        ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED))
            ) {
                viewModel.goToLoginScreen.send(value.exception)
            }

            sharedFlow.emit(value)

            // Reset the state after an error
            if (value is UiModelState.Error) {
                // An Error produces two emissions, Error then None, while any other value produces
                // one.
                sharedFlow.emit(UiModelState.None)
            }
        }
    }
}
