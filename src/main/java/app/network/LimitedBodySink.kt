/*
 * Forwards writes into a Buffer until a positive byte budget runs out, then drops further bytes;
 * other Sink calls go straight to the buffer.
 */
package app.network

import okio.Buffer
import okio.Sink

class LimitedBodySink(
    private val limited: Buffer,
    private var remainingBytes: Long
): Sink by limited {

    init {
        require(remainingBytes > 0) { "limit has to be grater than 0" }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (remainingBytes > 0L) {
            val bytesToWrite = minOf(remainingBytes, byteCount)
            limited.write(source, bytesToWrite)
            remainingBytes -= bytesToWrite
        }
    }
}
