/*
 * Concrete Event whose code is always null and whose payload and priority are required. equals
 * accepts any Event and compares it through its accessors, so an equal-valued instance of another
 * Event subclass also matches. hashCode folds code, payload and priority in that order.
 */
package event;

import android.support.v4.media.g_2;

import androidx.annotation.Nullable;

/**
 * 事件体
 */
public final class EventData<T> extends Event<T> {
    /**
     * No constructor parameter sets this, so code() always returns null.
     */
    public final Integer code = null;

    public final T payload;

    public final Priority priority;

    public EventData(
            T payload,
            Priority priority) {
        // Each check throws NullPointerException before a null can be stored, so equals and
        // hashCode may call payload and priority directly.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    @Nullable
    @Override
    public final Integer code() {
        return code;
    }

    @Override
    public final T payload() {
        return payload;
    }

    @Override
    public final Priority priority() {
        return priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event<?> that = (Event<?>) o;
            // Code is compared null-safely because it may be null; payload and priority are
            // non-null by the constructor's rule.
            return ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()))
                    && this.payload.equals(that.payload())
                    && this.priority.equals(that.priority());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null code contributes 0 before the next multiply step.
        h$ ^= (code == null) ? 0 : code.hashCode();
        h$ *= 1000003;
        h$ ^= payload.hashCode();
        h$ *= 1000003;
        h$ ^= priority.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return g_2.a("Event{code=")
                .append(code)
                .append(", payload=")
                .append(payload)
                .append(", priority=")
                .append(priority)
                .append("}")
                .toString();
    }
}
