/*
 * Immutable map holding one entry, with the key at index 0 and the value at index 1 of an array;
 * size is always 1.
 */
package app.codec2;

import java.util.Objects;

import javax.annotation.CheckForNull;

public final class SingletonMap extends ImmutableMapBase {
    public final transient Object[] alternatingKeysAndValues;

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object key) {
        Object value;
        Object[] keysAndValues = this.alternatingKeysAndValues;
        if (key == null) {
            value = null;
        } else {
            Object storedKey = keysAndValues[0];
            Objects.requireNonNull(storedKey);
            // For {"a", 1}, get("a") returns 1 and get("b") returns null; a null stored key or a
            // null matched value throws NullPointerException.
            value = storedKey.equals(key) ? Objects.requireNonNull(keysAndValues[1]) : null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    public SingletonMap(Object[] objArr) {
        this.alternatingKeysAndValues = objArr;
    }

    @Override
    public final int size() {
        return 1;
    }
}
