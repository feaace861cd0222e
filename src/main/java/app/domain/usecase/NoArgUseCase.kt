/*
 * Base for use cases with no input: subclasses build the flow in createFlow, and callers collect
 * execute instead.
 */
package app.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.valnovik.app.domain.models.base.UiModelState

abstract class NoArgUseCase<RES>(coroutineDispatcher: CoroutineDispatcher) {
    val dispatcher: CoroutineDispatcher = coroutineDispatcher

    fun execute(): Flow<UiModelState<RES>> {
        val flow: Flow<UiModelState<RES>>
                = createFlow()

        // catch only sees failures from upstream, and flowOn runs createFlow's work on the
        // dispatcher while collection stays in the caller's context.
        return flow.catch {

            ErrorMapperLambda(it)

        }.flowOn(dispatcher)
    }
    abstract fun createFlow(): Flow<UiModelState<RES>>


}
