/*
 * Declares equals and hashCode overrides on a final class with no fields.
 */
package app.codec2;

import androidx.annotation.Nullable;

public final class EqualityHolder {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
