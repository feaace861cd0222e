package app.auth2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apierror.ApiErrorMatcher
import apierror.ApiErrorType
import app.domain.usecase.NoArgUseCase
import app.domain.usecase.OneArgUseCase
import app.domain.usecase.TwoArgUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.valnovik.app.domain.models.base.UiModelState

abstract class BaseViewModel() : ViewModel() {

    /**
     * Unlimited capacity, so sending a redirect never suspends; exceptions queue until some
     * subscriber receives them.
     */
    val goToLoginScreen = Channel<Exception>(Channel.UNLIMITED)

    protected fun <T> flowInvoker(
        channel: Channel<UiModelState<T>>,
        useCase: NoArgUseCase<UiModelState<T>>
    ) {
        viewModelScope.launch {
            // Loading is sent before the use case runs, so observers always see it before any
            // result.
            channel.send(UiModelState.Loading)
            useCase.execute().collect(ErrorRedirectCollector(channel))
        }
    }

    /**
     * Unlike flowInvoker, every state is only forwarded; errors never reach goToLoginScreen.
     */
    protected fun <T> ignoreErrorRedirectInvoker(
        channel: Channel<UiModelState<T>>,
        useCase: TwoArgUseCase<HashMap<*, *>?, UiModelState<T>>,
        disposable: HashMap<*, *>?
    ) {
        viewModelScope.launch {
            channel.send(UiModelState.Loading)
            useCase.execute(disposable).collect(ChannelForwardCollector(channel))
        }
    }

    protected fun unitFlowInvoker(
        channel: Channel<UiModelState<Unit>>,
        useCase: OneArgUseCase<Any?, UiModelState<Unit>>,
        data: Any?
    ) {
        viewModelScope.launch {
            channel.send(UiModelState.Loading)
            useCase.execute(data).collect(UnitErrorRedirectCollector(channel))
        }
    }

    private inner class ChannelForwardCollector<T>(
        private val channel: Channel<UiModelState<T>>
    ) :
        FlowCollector<UiModelState<T>> {
        override suspend fun emit(value: UiModelState<T>) {
            channel.send(value)
        }

    }

    // Session, eligibility and deleted-account errors also go to goToLoginScreen; every state is forwarded.
    private inner class ErrorRedirectCollector<T>(
        private val channel: Channel<UiModelState<T>>
    ) :
        FlowCollector<UiModelState<T>> {
        override suspend fun emit(value: UiModelState<T>) {
            if (value is UiModelState.Error) {
                if (ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED)
                ) {
                    // The redirect is queued before the error is forwarded, so it is sent even if
                    // forwarding the error suspends.
                    this@BaseViewModel.goToLoginScreen.send(value.exception)
                }

            }

            channel.send(value)
        }

    }

    /**
     * Same matching as ErrorRedirectCollector, limited to Unit states.
     */
    private inner class UnitErrorRedirectCollector(
        private val channel: Channel<UiModelState<Unit>>
    ) :
        FlowCollector<UiModelState<Unit>> {
        override suspend fun emit(value: UiModelState<Unit>) {
            if (value is UiModelState.Error) {
                if (ApiErrorMatcher.matches(value.exception, ApiErrorType.SESSION_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ELIGIBLE_ERROR) ||
                    ApiErrorMatcher.matches(value.exception, ApiErrorType.ACCOUNT_DELETED)
                ) {
                    this@BaseViewModel.goToLoginScreen.send(value.exception)
                }

            }

            channel.send(value)
        }

    }
}
