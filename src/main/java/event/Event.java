/*
 * Abstract event value made of an optional integer code, a payload and a Priority.
 */
package event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

/**
 * 事件体
 */
@AutoValue
public abstract class Event<T> {

    @Nullable
    public abstract Integer code();

    public abstract T payload();

    public abstract Priority priority();

}
