package app.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

abstract class CoroutineTask(coroutineDispatcher: CoroutineDispatcher) {
    val dispatcher: CoroutineDispatcher = coroutineDispatcher

    /**
     * Subclasses build the flow; this base applies no catch or flowOn around it.
     */
    abstract fun createFlow(): Flow<*>


}
