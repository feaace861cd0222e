/*
 * Base for use cases that take one request and emit Unit-typed states; execute wraps the subclass
 * flow with error mapping and the dispatcher.
 */
package app.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.valnovik.app.domain.models.base.UiModelState

abstract class OneArgUseCase<REQ>(coroutineDispatcher: CoroutineDispatcher) {
    val dispatcher: CoroutineDispatcher = coroutineDispatcher

    abstract fun createFlow(request: REQ): Flow<UiModelState<Unit>>
    fun execute(request: REQ): Flow<UiModelState<Unit>> {

        val flow: Flow<UiModelState<Unit>> = createFlow(request)

        // After a failure, the flow emits one error state and completes instead of rethrowing.
        return flow.catch {

            ErrorMapperLambda(it)

        }.flowOn(dispatcher)
    }
}
