package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias AppDispatcher = CoroutineDispatcher

/** The dispatchers the component graph hands out: IO for use cases and view models, Default for the rest. */
object AppDispatchers {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val dispatcherProvider: CoroutineDispatcher = Dispatchers.IO
    @JvmField val defaultProvider: CoroutineDispatcher = Dispatchers.Default
}
