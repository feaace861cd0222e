/*
 * Base ViewModel that runs use cases and coroutine tasks, then pushes their UiModelState values
 * into StateFlows, SharedFlows or Channels supplied by subclasses. Most helpers publish Loading
 * first, then forward each state the use case emits. Errors matching the session, eligibility or
 * deleted-account types are also sent to goToLoginScreen, before the state itself is published.
 * StateFlow targets that go through setResult show an Error for 500 ms and then fall back to None.
 * The loadState and loadAndCollect helpers return suspend lambdas instead of launching, so the
 * caller chooses the scope they run in.
 */
package app.auth2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import app.domain.usecase.CoroutineTask
import app.domain.usecase.NoArgUseCase
import app.domain.usecase.OneArgUseCase
import app.domain.usecase.TwoArgUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.valnovik.app.di.IoDispatcher
import org.valnovik.app.domain.models.base.UiModelState

/**
 * Every launching helper uses viewModelScope, so collection is cancelled when the ViewModel is
 * cleared.
 */
abstract class BaseViewModel : ViewModel() {


    /**
     * This field is read only by loadAndCollectState and loadAndCollectSharedState, and only when
     * an update callback is given; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @IoDispatcher
    lateinit var coroutineDispatcher: CoroutineDispatcher
    /**
     * Backing state for mainLoading, starting at None; nothing in this class writes it.
     */
    internal var _mainLoading = MutableStateFlow<UiModelState<Unit>>(UiModelState.None)
    var mainLoading = _mainLoading.asStateFlow()
    /**
     * Channel() with the default capacity is a rendezvous channel, so each send suspends the
     * use-case collector until the UI receives the exception.
     */
    val goToLoginScreen = Channel<Exception>()

    /**
     * The channel form has no reset to None, because a channel delivers each state once and a
     * repeated Error is still received.
     */
    suspend inline fun <RES> setResult(state: UiModelState<RES>, channel: Channel<UiModelState<RES>>) {
        channel.send(state)

    }

    /**
     * For example, an Error is set at 0 ms and None at 500 ms; the delay suspends the caller's
     * collect, so the next upstream state waits those 500 ms.
     */
    suspend fun <RES> setResult(state: UiModelState<RES>, flow: MutableStateFlow<UiModelState<RES>>) {
        flow.value = state
        if (state is UiModelState.Error) {
            // Keep the error visible for a moment before resetting the state
            delay(500L)
            flow.value = UiModelState.None
        }
    }

    /**
     * Loading is set before execute is called; each emitted state is checked for a login redirect
     * and then stored through setResult.
     */
    fun <REQ,RES> flowWrapper(
        input: TwoArgUseCase<REQ,RES>, inputReq: REQ, mutableStateFlow: MutableStateFlow<UiModelState<RES>>
    ) {
        viewModelScope.launch {
            mutableStateFlow.value = UiModelState.Loading
            val result = input.execute(inputReq)
            result.collect {
                // These are the same three error types that redirectToLogin checks.
                if (it is UiModelState.Error && (ApiErrorMatcher
                        .matches(it.exception, ApiErrorType.SESSION_ERROR) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ELIGIBLE_ERROR
                    ) || ApiErrorMatcher.matches(it.exception, ApiErrorType.ACCOUNT_DELETED))
                ) {
                    // The send suspends until the exception is received, so the StateFlow is
                    // updated only after the redirect is taken.
                    goToLoginScreen.send(it.exception)
                }
                // An Error is held briefly and then replaced by None, so an equal Error later still
                // changes the StateFlow value.
                setResult(it, mutableStateFlow)
            }
        }
    }

    /**
     * Loading goes out through onStart, when collection begins; every state then passes through
     * parseError and is sent unchanged.
     */
    fun <REQ, RES> flowWrapperSingle(
        input: TwoArgUseCase<REQ, RES>,
        inputReq: REQ,
        channel: Channel<UiModelState<RES>>
    ) {
        viewModelScope.launch {
            val result2 = input.execute(inputReq)
            result2.onStart { setResult(UiModelState.Loading, channel) }.collect {
                // The return value is ignored; the call is made only for its redirect send.
                parseError(it)
                setResult(it, channel)
            }
        }
    }

    /**
     * Returns the same state it was given; its only effect is sending matching errors to
     * goToLoginScreen.
     */
    suspend inline fun <RES> parseError(state: UiModelState<RES>): UiModelState<RES> {
        if (state !is UiModelState.Error) return state
        // Session-related errors send the user back to the login screen
        if (ApiErrorMatcher.matches(
                state.exception, ApiErrorType.SESSION_ERROR
            ) || ApiErrorMatcher.matches(
                state.exception, ApiErrorType.ELIGIBLE_ERROR
            ) || ApiErrorMatcher.matches(
                state.exception, ApiErrorType.ACCOUNT_DELETED
            )
        ) {
            goToLoginScreen.send(state.exception)
        }
        return state
    }

    /**
     * Unlike the overload above, an Error stays in the StateFlow until the next state arrives, and
     * fetchCompleted runs after each assignment.
     */
    fun <REQ,RES> flowWrapper(
        input: TwoArgUseCase<REQ,RES>,
        inputArgs: REQ,
        mutableStateFlow: MutableStateFlow<UiModelState<RES>>,
        fetchCompleted: ((UiModelState<RES>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            input.execute(inputArgs).onStart { mutableStateFlow.value = UiModelState.Loading }.collect {
                mutableStateFlow.value = parseError(it)
                // The callback gets the same state that was just stored.
                fetchCompleted?.invoke(it)
            }
        }
    }

    fun <RES> flowWrapperSingle(
        input: NoArgUseCase<RES>,
        channel: Channel<UiModelState<RES>>
    ) {
        viewModelScope.launch {
            val result2 = input.execute()
            result2.onStart { setResult(UiModelState.Loading, channel) }.collect {
                parseError(it)
                setResult(it, channel)
            }
        }
    }

    /**
     * On a SharedFlow, emit has no conflation by equality, so repeated equal states all reach
     * subscribers; with no subscribers, a value survives only if the flow has replay.
     */
    fun <RES> flowWrapper(
        input: NoArgUseCase<RES>,
        mutableStateFlow: MutableSharedFlow<UiModelState<RES>>,
        fetchCompleted: ((UiModelState<RES>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            input.execute().onStart { mutableStateFlow.emit(UiModelState.Loading) }.collect {
                // Called before the emit, so subscribers already see what it stores.
                fetchCompleted?.invoke(it)
                mutableStateFlow.emit(parseError(it))
            }
        }
    }

    /**
     * This variant makes the login check inline and sends Loading and each state straight to the
     * channel.
     */
    fun <REQ> flowWrapperSingle(
        input: OneArgUseCase<REQ>,
        inputReq: REQ,
        channel: Channel<UiModelState<Unit>>
    ) {
        viewModelScope.launch {

            val result2 = input.execute(inputReq)
            result2.onStart { channel.send(UiModelState.Loading) }.collect {
                if (it is UiModelState.Error && (ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.SESSION_ERROR
                    ) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ELIGIBLE_ERROR
                    ) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ACCOUNT_DELETED
                    ))
                ) {
                    goToLoginScreen.send(it.exception)
                }
                channel.send(it)
            }
        }
    }

    /**
     * fetchCompleted runs only after channel.send returns, so a slow receiver also delays the
     * callback.
     */
    fun <RES> flowWrapper(
        input: NoArgUseCase<RES>,
        channel: Channel<UiModelState<RES>>,
        fetchCompleted: ((UiModelState<RES>) -> Unit)? = null
    ) {
        viewModelScope.launch {
            val result2 = input.execute()
            result2.onStart {
                channel.send(UiModelState.Loading)
            }.collect {
                // The result is ignored; only the redirect side effect matters here.
                parseError(it)
                channel.send(it)
                fetchCompleted?.invoke(it)
            }
        }
    }

    /**
     * This is the generic-result form of the Channel overload above, with the same order: Loading,
     * then redirect check, then send.
     */
    fun <REQ, RES> flowWrapper(
        input: TwoArgUseCase<REQ, RES>,
        inputArgs: REQ,
        channel: Channel<UiModelState<RES>>
    ) {

        viewModelScope.launch {
            input.execute(inputArgs).onStart { channel.send(UiModelState.Loading) }.collect {
                if (it is UiModelState.Error && (ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.SESSION_ERROR
                    ) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ELIGIBLE_ERROR
                    ) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ACCOUNT_DELETED
                    ))
                ) {
                    goToLoginScreen.send(it.exception)
                }
                channel.send(it)
            }
        }
    }

    /**
     * For a Unit use case with a StateFlow target; the state goes through setResult, so an Error
     * is followed by None after 500 ms.
     */
    fun <REQ> flowWrapper(
        input: OneArgUseCase<REQ>,
        inputArgs: REQ,
        mutableStateFlow: MutableStateFlow<UiModelState<Unit>>
    ) {
        viewModelScope.launch {
            input.execute(inputArgs).onStart { mutableStateFlow.value = UiModelState.Loading }.collect {
                if (it is UiModelState.Error && (ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.SESSION_ERROR
                    ) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ELIGIBLE_ERROR
                    ) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ACCOUNT_DELETED
                    ))
                ) {
                    goToLoginScreen.send(it.exception)
                }
                // An Error is held briefly and then replaced by None, so an equal Error later still
                // changes the value.
                setResult(it, mutableStateFlow)
            }
        }
    }

    /**
     * This is the Channel counterpart of the overload above; there is no reset, and each state is
     * sent as received.
     */
    fun <REQ> flowWrapper(
        input: OneArgUseCase<REQ>,
        inputArgs: REQ,
        channel: Channel<UiModelState<Unit>>
    ) {
        viewModelScope.launch {
            input.execute(inputArgs).onStart { channel.send(UiModelState.Loading) }.collect {
                if (it is UiModelState.Error && (ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.SESSION_ERROR
                    ) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ELIGIBLE_ERROR
                    ) || ApiErrorMatcher.matches(
                        it.exception, ApiErrorType.ACCOUNT_DELETED
                    ))
                ) {
                    goToLoginScreen.send(it.exception)
                }
                channel.send(it)
            }
        }
    }

    /**
     * This is a plain pass-through: there is no Loading, no login redirect and no reset after
     * errors.
     */
    fun <RES> flowWrapper(
        input: NoArgUseCase<RES>,
        flow: MutableSharedFlow<UiModelState<RES>>
    ) {
        viewModelScope.launch {
            input.execute().collect {
                flow.emit(it)
            }
        }
    }

    /**
     * Every value is wrapped in Success before it is stored; there is no Loading state and no
     * redirect.
     */
    fun <T> flowWrapper(
        input: Flow<T>,
        mutableStateFlow: MutableStateFlow<UiModelState<T>>
    ) {
        viewModelScope.launch {
            input.collect {
                mutableStateFlow.value = UiModelState.Success(it)
                if (it is UiModelState.Error) {
                    mutableStateFlow.value = UiModelState.None
                }
            }
        }
    }

    /**
     * The CoroutineTask is invoked as a function that returns the flow of states; each state
     * passes through parseError before it is sent.
     */
    fun flowWrapper(
        input: CoroutineTask,
        channel: Channel<UiModelState<Unit>>
    ) {
        viewModelScope.launch {
            input().onStart {
                channel.send(UiModelState.Loading)
            }.collect {
                val state = parseError(it)
                channel.send(state)
            }
        }
    }

    /** Sets Loading, then mirrors every state of the flow into the state flow. */
    fun <T> loadState(
        stateFlow: MutableStateFlow<UiModelState<T>>,
        flow: Flow<UiModelState<T>>,
    ): suspend CoroutineScope.() -> Unit = {
        stateFlow.value = UiModelState.Loading
        flow.collect { stateFlow.value = it }
    }

    /**
     * Collects the use case's states into the state flow. Session, eligibility and deleted-account
     * errors are sent to the login screen first; any Error is followed by None. update, if given,
     * gets every state on the view model's dispatcher.
     */
    fun <PARAM, T> loadAndCollectState(
        stateFlow: MutableStateFlow<UiModelState<T>>,
        useCase: TwoArgUseCase<PARAM, T>,
        param: PARAM,
        update: ((UiModelState<T>) -> Unit)? = null,
    ): suspend CoroutineScope.() -> Unit = {
        stateFlow.value = UiModelState.Loading
        useCase.execute(param).collect { value ->
            if (update != null) withContext(coroutineDispatcher) {
                // When update is given, both the redirect and the callback run on the injected
                // dispatcher; collection then resumes in the caller's context for setResult.
                redirectToLogin(value)
                update(value)
            }
            // Without update, the redirect runs in the collector's own context, so exactly one of
            // the two redirect paths runs for each state.
            if (update == null) redirectToLogin(value)
            // This goes through the StateFlow setResult, so an Error shows for 500 ms before None
            // replaces it.
            setResult(value, stateFlow)
        }
    }

    /** Shared-flow variant of loadAndCollectState for a use case without a param. */
    fun <T> loadAndCollectSharedState(
        stateFlow: MutableSharedFlow<UiModelState<T>>,
        useCase: NoArgUseCase<T>,
        update: ((UiModelState<T>) -> Unit)? = null,
    ): suspend CoroutineScope.() -> Unit = {
        stateFlow.emit(UiModelState.Loading)
        useCase.execute().collect { value ->
            if (update != null) withContext(coroutineDispatcher) {
                redirectToLogin(value)
                update(value)
            }
            // This mirrors the update branch so that redirect behaviour does not depend on whether
            // a callback was passed.
            if (update == null) redirectToLogin(value)
            stateFlow.emit(value)
            // Unlike the StateFlow path, None follows the Error with no delay; a subscriber with
            // replay of 1 that arrives later sees only None.
            if (value is UiModelState.Error) stateFlow.emit(UiModelState.None)
        }
    }

    /** Sends Loading, then every state of the use case; login errors also go to goToLoginScreen. */
    protected fun <T> flowInvoker(channel: Channel<UiModelState<T>>, useCase: NoArgUseCase<T>) {
        viewModelScope.launch {
            // Loading is sent, and received, before the use case is executed.
            channel.send(UiModelState.Loading)
            // Each state is redirect-checked first, so a receiver of goToLoginScreen must be
            // active or this collector stays suspended.
            useCase.execute().collect { redirectToLogin(it); channel.send(it) }
        }
    }

    /**
     * This never redirects: every state, including session errors, goes only to the channel.
     */
    protected fun <T> ignoreErrorRedirectInvoker(
        channel: Channel<UiModelState<T>>,
        useCase: TwoArgUseCase<HashMap<*, *>?, T>,
        disposable: HashMap<*, *>?
    ) {
        viewModelScope.launch {
            channel.send(UiModelState.Loading)
            // The map, which may be null, is passed to execute as it is.
            useCase.execute(disposable).collect { channel.send(it) }
        }
    }

    protected fun unitFlowInvoker(channel: Channel<UiModelState<Unit>>, useCase: OneArgUseCase<Any?>, data: Any?) {
        viewModelScope.launch {
            channel.send(UiModelState.Loading)
            // data is forwarded untouched; each state is redirect-checked and then sent.
            useCase.execute(data).collect { redirectToLogin(it); channel.send(it) }
        }
    }

    /**
     * This is the shared matcher used by the loadAndCollect helpers, flowInvoker and
     * unitFlowInvoker; states that are not errors pass without effect.
     */
    private suspend fun redirectToLogin(state: UiModelState<*>) {
        if (state is UiModelState.Error && (ApiErrorMatcher.matches(state.exception, ApiErrorType.SESSION_ERROR) ||
                ApiErrorMatcher.matches(state.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                ApiErrorMatcher.matches(state.exception, ApiErrorType.ACCOUNT_DELETED))
        ) {
            // This suspends until the exception is received, which pauses the calling collector.
            goToLoginScreen.send(state.exception)
        }
    }

}
