/*
 * Both equals and hashCode throw NullPointerException, so hash-based collections cannot hold it.
 */
package app.transform;

import androidx.annotation.Nullable;

public final class FrameKeyTwo {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
