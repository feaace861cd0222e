/*
 * Overrides equals and hashCode, and instances are the records that ObjectEncoderFive accepts.
 */
package app.transform;

import androidx.annotation.Nullable;

public final class KeyComparable {
    @Override
    public final boolean equals(@Nullable final Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
