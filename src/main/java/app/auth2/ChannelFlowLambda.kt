/*
 * Sends Loading to a channel, then builds a flow from a use case and relays each state it emits to
 * the same channel. Before relaying, ChannelFlowCollector also sends matching errors to the view
 * model's goToLoginScreen. In run, Loading always goes out before any state the flow produces.
 */
package app.auth2

import app.domain.usecase.CoroutineTask
import app.domain.usecase.ErrorMapperLambda
import flowkit.FlowBuilderBlock
import flowkit.FlowUtils
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.domain.models.base.UiModelState
import apierror.ApiErrorMatcher
import apierror.ApiErrorType

class ChannelFlowLambda(
    private val channel: Channel<UiModelState<Unit>>,
    private val useCase: CoroutineTask<Unit>,
    private val viewModel: BaseViewModel
) {
    suspend fun run() {
        channel.send(UiModelState.Loading)
        val suspendFlow = useCase.createFlow()
        val errorMapper = ErrorMapperLambda(null)
        val flow = FlowUtils.flowOnInternal(FlowBuilderBlock(suspendFlow, errorMapper), useCase.dispatcher)
        // Collect suspends until the flow completes, so run returns only after every value has
        // passed through ChannelFlowCollector in emission order.
        flow.collect(ChannelFlowCollector(viewModel, channel))
    }

    class ChannelFlowCollector(
        private val viewModel: BaseViewModel,
        private val channel: Channel<UiModelState<Unit>>
    ) : FlowCollector<UiModelState<Unit>> {
        override suspend fun emit(value: UiModelState<Unit>) {
            // Session, eligibility and deleted-account errors send the user back to login
            if (value is UiModelState.Error &&
                (ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                        ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                        ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED))
            ) {
                // This send finishes before the error reaches the channel, so a suspended redirect
                // also holds back the channel.
                viewModel.goToLoginScreen.send(value.exception)
            }
            channel.send(value)
        }
    }
}
