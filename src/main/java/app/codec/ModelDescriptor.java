/*
 * Final class overriding Object's equals and hashCode; ModelKeyEncoder takes it as its encoded
 * type.
 */
package app.codec;

import androidx.annotation.Nullable;

public final class ModelDescriptor {
    @Override // java.lang.Object
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
