/*
 * Declares a dispatcher that is also Closeable, plus a polymorphic context key that finds it under
 * the base dispatcher key.
 */
package app.coroutines

import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlin.ExperimentalStdlibApi
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext

abstract class CloseableDispatcher : Dispatcher(), Closeable {
    @ExperimentalStdlibApi
    companion object CloseableDispatcherKey : AbstractCoroutineContextKey<Dispatcher, CloseableDispatcher>(
        baseKey = Key,
        safeCast = DispatcherCastFunction,
    )

    /**
     * Yields null for any element that is not a CloseableDispatcher, so such a context has no
     * element under this key.
     */
    object DispatcherCastFunction : (CoroutineContext.Element) -> CloseableDispatcher? {
        override fun invoke(element: CoroutineContext.Element): CloseableDispatcher? = element as? CloseableDispatcher
    }
}
