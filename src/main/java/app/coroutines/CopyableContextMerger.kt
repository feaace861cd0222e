/*
 * Folds over context elements: the result becomes true once any element is a
 * CopyableThreadContextElement, then stays true.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement

object CopyableContextMerger : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(acc: Boolean, element: CoroutineContext.Element): Boolean =
        acc || (element is CopyableThreadContextElement<*>)
}
