/*
 * A coroutine that passes each failure, with its scope context, to ErrorMessages.handleError and
 * then returns true.
 */
package app.coroutines

import kotlin.Unit
import kotlin.coroutines.CoroutineContext

open class ReportingScope(context: CoroutineContext, supervisor: Boolean) :
    BaseCoroutine<Unit>(context, supervisor) {
    final override fun handleException(e: Throwable): Boolean {
        ErrorMessages.handleError(scopeContext, e)
        return true
    }
}
