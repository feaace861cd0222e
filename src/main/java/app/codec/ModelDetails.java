/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package app.codec;

import androidx.annotation.Nullable;

public final class ModelDetails {
    @Override
    public final boolean equals(@Nullable final Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
