/*
 * equals and hashCode both execute throw null, raising NullPointerException whenever called.
 */
package app.transform;

import androidx.annotation.Nullable;

public final class FrameKey {

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
