/*
 * Final class whose only declared members override equals and hashCode.
 */
package app.encoders;

import androidx.annotation.Nullable;

public final class ValueHolderEa {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
