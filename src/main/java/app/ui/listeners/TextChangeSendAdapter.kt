/*
 * Offers each text value to the producer's channel with trySend, which never suspends; the result
 * is ignored.
 */
package app.ui.listeners

import kotlinx.coroutines.channels.ProducerScope

class TextChangeSendAdapter(
    private val scope: ProducerScope<CharSequence>
) : Function1<CharSequence, Unit> {
    override fun invoke(value: CharSequence) {
        scope.trySend(value)
    }
}
