/*
 * Value key built from a CompositeKeyBuilder's sessionKey and count, with equality and hashing
 * based on those two fields.
 */
package app.encoders;

import androidx.annotation.Nullable;

import java.util.Arrays;

import app.util.Objects2;

public final class CompositeKey {
    public final KeyType sessionKey;
    public final Integer count;

    /**
     * Copies both fields at construction, so later changes to the builder do not alter the key.
     */
    public CompositeKey(CompositeKeyBuilder builder) {
        this.sessionKey = builder.sessionKey;
        this.count = builder.count;
    }
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) obj;
        return Objects2.equal(this.sessionKey, other.sessionKey) && Objects2.equal(this.count, other.count) && Objects2.equal(null, null) && Objects2.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Hashes a four-slot array in which each null slot adds 0 and multiplies by 31; e.g. with
        // both fields null the result is 31^4 = 923521.
        return Arrays.hashCode(new Object[]{this.sessionKey, this.count, null, null});
    }
}
