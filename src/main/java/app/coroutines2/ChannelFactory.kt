package app.coroutines2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Makes the channels view models hand their one-shot results through; rendezvous by default. */
object ChannelFactory {
    fun <T> create(capacity: Int = Channel.RENDEZVOUS, onBufferOverflow: BufferOverflow? = null, flags: Int = 0): Channel<T> =
        Channel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)
}
