/*
 * Sets the state flow to Loading, then runs the one-argument use case with arg and hands each
 * emitted state to StateFlowSetCollector.
 */
package app.auth2

import app.domain.usecase.OneArgUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnovik.app.domain.models.base.UiModelState

suspend fun ArgStateFlowLambda(
    stateFlow: MutableStateFlow<UiModelState<Unit>>,
    useCase: OneArgUseCase<Any?>,
    arg: Any?,
    viewModel: BaseViewModel,
) {
    stateFlow.value = UiModelState.Loading
    useCase.execute(arg).collect(StateFlowSetCollector(stateFlow, viewModel))
}
