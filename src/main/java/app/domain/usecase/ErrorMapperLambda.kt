/*
 * Turns any failure caught in a use-case flow into one UiModelState.Error emission, so collectors
 * see errors as states rather than exceptions.
 */
package app.domain.usecase

import app.extensions.HttpExceptionMapper
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import org.valnovik.app.data.network.models.APIException
import org.valnovik.app.domain.models.base.UiModelState
import org.valnovik.app.extra.gateway.models.PaymentFail
import retrofit2.HttpException

// Maps a failure to an exception the UI understands and emits it as an error state.
suspend inline fun <T> FlowCollector<UiModelState<T>>.ErrorMapperLambda(error: Throwable) {
    // HttpException goes through HttpExceptionMapper, and the four listed types are cast and
    // passed on as they are; anything else, such as an IllegalStateException, is wrapped in a new
    // Exception with the original as its cause.
    emit(
        UiModelState.Error(
            exception = when (error) {
                is HttpException -> (error).let { it1 -> HttpExceptionMapper.toApiException(it1) }
                is APIException, is UnknownHostException, is ConnectException, is PaymentFail -> error as Exception
                else -> Exception(error)
            }
        )
    )
}
