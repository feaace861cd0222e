/*
 * Works like TextChangeSendAdapter, but for Int action ids: a non-suspending trySend whose result
 * is ignored.
 */
package app.ui.listeners

import kotlinx.coroutines.channels.ProducerScope

class TrySendAdapter(
    private val scope: ProducerScope<Int>
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        scope.trySend(value)
    }
}
