/*
 * Final class with no fields that overrides equals and hashCode from Object.
 */
package app.codec2;

import androidx.annotation.Nullable;

public final class UnimplementedKey {
    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
