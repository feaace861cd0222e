/*
 * Relays each UiModelState from a flow into a channel that accepts any payload type. Matching
 * errors are first sent to the view model's goToLoginScreen, and every value is still forwarded.
 */
package app.auth2

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.domain.models.base.UiModelState
import apierror.ApiErrorMatcher
import apierror.ApiErrorType

class ChannelForwardCollector(
    private val viewModel: BaseViewModel,
    private val channel: Channel<UiModelState<*>>
) : FlowCollector<UiModelState<Unit>> {
    override suspend fun emit(value: UiModelState<Unit>) {
        // Session, eligibility and deleted-account errors send the user back to login
        if (value is UiModelState.Error && value.exception.run {
                // Inside run, this is the exception, so the three checks share one receiver, and a
                // match on any one of them is enough.
                ApiErrorMatcher.matches(this, ApiErrorType.SESSION_ERROR) ||
                        ApiErrorMatcher.matches(this, ApiErrorType.ELIGIBLE_ERROR) ||
                        ApiErrorMatcher.matches(this, ApiErrorType.ACCOUNT_DELETED)
            }) {
            viewModel.goToLoginScreen.send(value.exception)
        }
        channel.send(value)
    }
}
