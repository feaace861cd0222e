/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.codec2;

import androidx.annotation.Nullable;

public final class ValueHolderT2 {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
