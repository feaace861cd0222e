/*
 * Value object holding a non-null encoding name; equality, hashing and the string form all depend
 * on that name alone.
 */
package event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
    public final String name;

    public Encoding(@NonNull String name) {
        // Rejecting null here lets equals and hashCode dereference name without further checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        Encoding that = (Encoding) o;
        return name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        // Single-field form of the multiply-then-xor scheme that EventData.hashCode uses.
        h$ *= 1000003;
        h$ ^= name.hashCode();
        return h$;
    }

    @NonNull
    @Override
    public final String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
