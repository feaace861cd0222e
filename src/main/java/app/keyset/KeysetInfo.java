/*
 * Describes a keyset as plain values: its annotations, an ordered list of entries, and an optional
 * primary key id. Each entry holds a key status, a key id and parameters. Both classes compare,
 * hash and print field by field.
 */
package app.keyset;

import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.annotations.Alpha;
import com.google.errorprone.annotations.Immutable;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

@Immutable
@Alpha
public final class KeysetInfo {

    public final KeysetAnnotations annotations;
    public final List<KeysetEntry> entries;
    /**
     * Null when there is no primary key. Objects.equals makes two nulls compare equal.
     */
    @Nullable
    public final Integer primaryKeyId;

    public KeysetInfo(KeysetAnnotations annotations, List<KeysetEntry> entries, @Nullable Integer primaryKeyId) {
        this.annotations = annotations;
        // Equality follows List.equals, so order counts: entries [1, 2] and [2, 1] are unequal.
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof KeysetInfo)) {
            return false;
        }

        KeysetInfo other = (KeysetInfo) object;

        return this.annotations.equals(other.annotations)
                && this.entries.equals(other.entries)
                && Objects.equals(this.primaryKeyId, other.primaryKeyId);
    }

    @Override
    public int hashCode() {
        // Hashes only annotations and entries. Because equals also compares those two fields,
        // equal objects still get equal hashes.
        return Objects.hash(new Object[]{this.annotations, this.entries});
    }

    @Override
    public String toString() {
        // %s prints a null primaryKeyId as the text null.
        return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", this.annotations, this.entries, this.primaryKeyId);
    }

    public KeysetInfo() {
        throw null;
    }

    @Immutable
    public static final class KeysetEntry {

        public final KeyStatus status;
        public final int keyId;
        public final Parameters parameters;

        public KeysetEntry(KeyStatus status, int keyId, Parameters parameters) {
            this.status = status;
            this.keyId = keyId;
            this.parameters = parameters;
        }

        @Override
        public boolean equals(Object object) {
            if (!(object instanceof KeysetInfo.KeysetEntry)) {
                return false;
            }

            KeysetInfo.KeysetEntry other = (KeysetInfo.KeysetEntry) object;

            // Status is compared by reference. parameters.equals is called directly, so a null
            // parameters throws here.
            return this.status == other.status
                    && this.keyId == other.keyId
                    && this.parameters.equals(other.parameters);
        }

        @Override
        public int hashCode() {
            // keyId is boxed, and the parameters' own hash is fed in as one more value, covering
            // the same three fields that equals compares.
            return Objects.hash(this.status, this.keyId, this.parameters.hashCode());
        }

        @Override
        public String toString() {
            // Only parameters is wrapped in single quotes.
            return String.format("(status=%s, keyId=%s, parameters='%s')", this.status, this.keyId, this.parameters);
        }
    }
}
