/*
 * Sends Loading on the channel, then collects the no-argument use case through
 * StateForwardingCollector, which passes states to that channel and to the callback when one is
 * given.
 */
package app.auth2

import app.domain.usecase.NoArgUseCase
import kotlinx.coroutines.channels.Channel
import org.valnovik.app.domain.models.base.UiModelState

suspend fun LoadingFlowLambda(
    channel: Channel<UiModelState<Unit>>,
    useCase: NoArgUseCase<Unit>,
    callback: ((UiModelState<Unit>) -> Unit)?,
    viewModel: BaseViewModel,
) {
    channel.send(UiModelState.Loading)

    val flowResult = useCase.execute()
    flowResult.collect(
        StateForwardingCollector(
            callback,
            channel,
            viewModel,
        ),
    )
}
