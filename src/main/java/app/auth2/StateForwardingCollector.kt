package app.auth2

import app.coroutines.CoroutineLauncher
import apierror.ApiErrorType
import apierror.matches
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.domain.models.base.UiModelState

/**
 * Forwards use-case states to the channel and, if set, to the callback. Session, eligibility and
 * account-deleted errors are also sent to the login-screen channel.
 */
class StateForwardingCollector(
    private val callback: ((UiModelState<Unit>) -> Unit)?,
    private val channel: Channel<UiModelState<Unit>>,
    private val viewModel: BaseViewModel,
) : FlowCollector<UiModelState<Unit>> {
    override suspend fun emit(value: UiModelState<Unit>) {
        // The callback runs on the view model's dispatcher.
        callback?.let {
            CoroutineLauncher.runOnDispatcher(
                {
                    if (
                        value is UiModelState.Error &&
                        (value.exception matches ApiErrorType.SESSION_ERROR ||
                            value.exception matches ApiErrorType.ELIGIBLE_ERROR ||
                            value.exception matches ApiErrorType.ACCOUNT_DELETED)
                    ) {
                        viewModel.goToLoginScreen.send(value.exception)
                    }
                    // The callback receives every state, errors included.
                    it.invoke(value)
                },
                viewModel.coroutineDispatcher,
            )
        }

        // Without a callback, the login signal goes out before the error itself reaches the state channel.
        if (
            callback == null &&
            value is UiModelState.Error &&
            (value.exception matches ApiErrorType.SESSION_ERROR ||
                value.exception matches ApiErrorType.ELIGIBLE_ERROR ||
                value.exception matches ApiErrorType.ACCOUNT_DELETED)
        ) {
            viewModel.goToLoginScreen.send(value.exception)
        }
        channel.send(value)
        // An error is followed by None so the error state is consumed once.
        if (value is UiModelState.Error) {
            channel.send(UiModelState.None)
        }
    }
}
