/*
 * Declares a final identity type that overrides equals and hashCode.
 */
package app.codec;

import androidx.annotation.Nullable;

public final class ModelIdentity2 {

    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
