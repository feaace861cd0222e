/*
 * Final class whose only declared members override equals and hashCode.
 */
package app.encoders;

import androidx.annotation.Nullable;

public final class ValueHolder {
    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
