/*
 * Sends Loading on the channel, then runs the use case with arg and relays each resulting state
 * through ErrorForwardCollector.
 */
package app.auth2

import app.domain.usecase.TwoArgUseCase
import kotlinx.coroutines.channels.Channel
import org.valnovik.app.domain.models.base.UiModelState

suspend fun ArgFlowLambda(
    channel: Channel<UiModelState<Unit>>,
    useCase: TwoArgUseCase<Any?, Unit>,
    arg: Any?,
    viewModel: BaseViewModel,
) {
    channel.send(UiModelState.Loading)
    useCase.execute(arg).collect(ErrorForwardCollector(viewModel, channel))
}
