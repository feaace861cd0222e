/*
 * Wraps a single ImmutableList taken from a Builder, with equality and hashing based only on that
 * list.
 */
package app.codec2;

import androidx.annotation.Nullable;

import app.common.Objects2;

import java.util.Arrays;

public final class ValueHolder {
    public final ImmutableList value;
    public ValueHolder(Builder builder) {
        value = builder.value;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        ValueHolder other = (ValueHolder) obj;
        return Objects2.equal(value, other.value);
    }

    @Override
    public final int hashCode() {
        // Equals Arrays.hashCode of a one-element array: 31 + the list's hash code, or 31 when
        // value is null.
        return Arrays.hashCode(new Object[]{value});
    }
}
