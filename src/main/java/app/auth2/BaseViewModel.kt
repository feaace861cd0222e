package app.auth2

import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import app.coroutines.AppDispatcher
import app.coroutines.CoroutineLauncher
import app.domain.usecase.NoArgUseCase
import app.domain.usecase.TwoArgUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnovik.app.domain.models.base.UiModelState

/**
 * Base ViewModel holding state management functions for UseCase interaction.
 * loadState — collects a ready Flow<UiModelState> into a MutableStateFlow
 * loadAndCollectState — runs a use case with a param and collects its states into a MutableStateFlow
 * loadAndCollectSharedState — runs a no-arg use case and emits its states into a MutableSharedFlow
 */
abstract class BaseViewModel {

    /**
     * Dispatcher on which update callbacks run.
     */
    abstract val coroutineDispatcher: AppDispatcher

    /**
     * Receives the exceptions that must send the user back to login.
     */
    abstract val goToLoginScreen: SendChannel<Exception>

    /** Sets Loading, then mirrors every state of the flow into the state flow. */
    fun loadState(
        stateFlow: MutableStateFlow<UiModelState>,
        flow: Flow<UiModelState>,
    ): suspend CoroutineScope.() -> Unit = {
        stateFlow.value = UiModelState.Loading
        flow.collect { stateFlow.value = it }
    }

    /**
     * Collects the use case's Flow<UiModelState> into the state flow.
     * Session, eligibility and deleted-account errors are sent to the login screen;
     * any Error is followed by None, clearing the error.
     */
    fun <PARAM> loadAndCollectState(
        stateFlow: MutableStateFlow<UiModelState>,
        useCase: TwoArgUseCase<PARAM, UiModelState>,
        param: PARAM,
        update: ((UiModelState) -> Unit)? = null,
    ): suspend CoroutineScope.() -> Unit = {
        stateFlow.value = UiModelState.Loading
        useCase.execute(param).collect { value ->
            if (update != null) {
                // The callback runs on the view model's dispatcher.
                CoroutineLauncher.withDispatcher({
                    if (value is UiModelState.Error && (
                            ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                            ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                            ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED)
                        )
                    ) {
                        // The exception goes to the login channel before update runs, so the
                        // callback sees the Error only after the channel has taken it.
                        goToLoginScreen.send(value.exception)
                    }
                    update.invoke(value)
                }, coroutineDispatcher)
            }
            // Only session, eligibility and deleted-account errors go to the login screen; other
            // errors just reach the state flow.
            if (value is UiModelState.Error && (
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED)
                )
            ) {
                // send suspends while the channel has no room, so collecting the next use-case
                // state waits until the login side accepts the exception.
                goToLoginScreen.send(value.exception)
            }
            // Set after the login send, so observers get the Error only once that send has
            // finished.
            stateFlow.value = value
            if (value is UiModelState.Error) {
                // Both assignments happen with no suspension in between, so a collector reading
                // the state flow afterwards sees None, never a lingering Error.
                stateFlow.value = UiModelState.None
            }
        }
    }

    /** Shared-flow variant of loadAndCollectState for a use case without a param. */
    fun loadAndCollectSharedState(
        stateFlow: MutableSharedFlow<UiModelState>,
        useCase: NoArgUseCase<UiModelState>,
        update: ((UiModelState) -> Unit)? = null,
    ): suspend CoroutineScope.() -> Unit = {
        stateFlow.emit(UiModelState.Loading)
        useCase.execute().collect { value ->
            if (update != null) {
                // The callback runs on the view model's dispatcher.
                CoroutineLauncher.withDispatcher({
                    if (value is UiModelState.Error && (
                            ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                            ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                            ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED)
                        )
                    ) {
                        goToLoginScreen.send(value.exception)
                    }
                    update.invoke(value)
                }, coroutineDispatcher)
            }
            if (value is UiModelState.Error && (
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED)
                )
            ) {
                goToLoginScreen.send(value.exception)
            }
            stateFlow.emit(value)
            if (value is UiModelState.Error) {
                // A shared flow delivers each emission as its own event, so subscribers receive
                // the Error and then the None reset.
                stateFlow.emit(UiModelState.None)
            }
        }
    }
}
