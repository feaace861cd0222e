/*
 * Forwards each use-case state to a channel, but first sends the exception to the view model's
 * goToLoginScreen when an error matches a session, eligibility or deleted-account type.
 */
package app.auth2

import apierror.ApiErrorType
import apierror.matches
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.domain.models.base.UiModelState

class ErrorForwardCollector(
    private val viewModel: BaseViewModel,
    private val channel: Channel<UiModelState<Unit>>,
) : FlowCollector<UiModelState<Unit>> {
    override suspend fun emit(value: UiModelState<Unit>) {
        if (
            value is UiModelState.Error &&
            (value.exception matches ApiErrorType.SESSION_ERROR ||
                value.exception matches ApiErrorType.ELIGIBLE_ERROR ||
                value.exception matches ApiErrorType.ACCOUNT_DELETED)
        ) {
            viewModel.goToLoginScreen.send(value.exception)
        }
        // A matched error still reaches the channel, after the login signal has been sent.
        channel.send(value)
    }
}
