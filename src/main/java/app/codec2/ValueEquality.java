/*
 * Final class with no fields that overrides both equals and hashCode.
 */
package app.codec2;

import androidx.annotation.Nullable;

public final class ValueEquality {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
