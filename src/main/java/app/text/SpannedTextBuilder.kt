/*
 * Builds styled text with nested spans: pushSpan stacks a start offset, and closeTopSpan applies
 * the latest open span up to the current end, so spans close in reverse order; build closes
 * leftovers.
 */
package app.text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.MetricAffectingSpan
import java.util.ArrayDeque
import java.util.Deque

class SpannedTextBuilder(
    var builder: SpannableStringBuilder = SpannableStringBuilder(),
    var stack: Deque<PendingSpan> = ArrayDeque(),
) {

    fun append(s: String?) {
        builder = builder.append(s)
    }

    // Opens a span at the current end of the text; it is applied when closed.
    fun pushSpan(span: MetricAffectingSpan) {
        val pending = PendingSpan(builder.length, span)
        stack.addLast(pending)
    }

    fun closeTopSpan() {
        if (stack.isEmpty()) return
        val pending = stack.removeLast()
        val end = builder.length
        // A span pushed at length 3 and closed at length 7 covers characters 3 to 6; text later
        // inserted at its start joins it.
        builder.setSpan(pending.span, pending.start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    fun build(): SpannableStringBuilder {
        // Leaves no span unapplied, so callers need not match every push with a close.
        while (!stack.isEmpty()) {
            closeTopSpan()
        }
        return builder
    }

    class PendingSpan(
        val start: Int,
        span: MetricAffectingSpan?,
    ) {
        val span: Any? = span
    }
}
