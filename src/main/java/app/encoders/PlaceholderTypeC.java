/*
 * Final class with no fields that overrides only equals and hashCode.
 */
package app.encoders;

import androidx.annotation.Nullable;

public final class PlaceholderTypeC {
    @Override
    public final boolean equals(@Nullable Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
