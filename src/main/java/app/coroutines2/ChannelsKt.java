/*
 * Cancels a receive channel after its consumer finishes, and picks the cancellation cause from the
 * way the consumer ended.
 */
package app.coroutines2;

import java.util.concurrent.CancellationException;

import kotlin.PublishedApi;

import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.ExceptionsKt;

public final class ChannelsKt {
        @PublishedApi
        public static final void cancelConsumed(@NotNull ReceiveChannel<?> receiveChannel, @Nullable Throwable th) {
                CancellationException consumed = null;
                // A null throwable means the consumer completed normally, so cancel receives a
                // null cause.
                if (th != null) {
                        // An existing CancellationException is passed through unchanged. Any other
                        // failure is wrapped in a new CancellationException that keeps it as the
                        // cause; for example, an IllegalStateException becomes the cause of
                        // "Channel was consumed, consumer had failed".
                        CancellationException cancellationException = (CancellationException) (th instanceof CancellationException ? th : null);
                        if (cancellationException == null) {
                                consumed = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", th);
                        } else {
                                consumed = cancellationException;
                        }
                }
                receiveChannel.cancel(consumed);
        }
}
