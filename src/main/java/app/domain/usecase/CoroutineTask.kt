package app.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.valnovik.app.domain.models.base.UiModelState

abstract class CoroutineTask(coroutineDispatcher: CoroutineDispatcher) {
    val dispatcher: CoroutineDispatcher = coroutineDispatcher

    /**
     * Subclasses build the flow; this base applies no catch or flowOn around it.
     */
    abstract fun createFlow(): Flow<*>

    /** The task's states, failures mapped to an error state, on the task's dispatcher. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<UiModelState<Unit>> =
        (createFlow() as Flow<UiModelState<Unit>>).catch { ErrorMapperLambda(it) }.flowOn(dispatcher)


}
