/*
 * Final key type with no fields that overrides both equals and hashCode.
 */
package app.encoders;

import androidx.annotation.Nullable;

public final class OpaqueKey {

    @Override
    public boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
