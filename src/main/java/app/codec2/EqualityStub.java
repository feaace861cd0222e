/*
 * Final class whose only members are a no-argument constructor and its own equals and hashCode
 * overrides.
 */
package app.codec2;

import androidx.annotation.Nullable;

public final class EqualityStub {
    public EqualityStub() {
        super();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
