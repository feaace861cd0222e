/*
 * A value holder around a string-to-string map, whose equality, hash and text all delegate to the
 * map. EMPTY holds an unmodifiable empty map, built once in the static initializer.
 */
package app.keyset;

import com.google.crypto.tink.annotations.Alpha;
import com.google.errorprone.annotations.Immutable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Immutable
@Alpha
public final class KeysetAnnotations {

    public static final KeysetAnnotations EMPTY;
    public final Map<String, String> values;

    public KeysetAnnotations(Map<String, String> values) {
        // The caller's map is assigned as given, with no copy. If the caller changes the map
        // later, equals and hashCode change with it.
        this.values = values;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof KeysetAnnotations)) {
            return false;
        }

        KeysetAnnotations other = (KeysetAnnotations) object;

        // Equality is by entries, as Map.equals defines it, so maps of different classes holding
        // the same pairs compare equal.
        return this.values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return this.values.toString();
    }

    public KeysetAnnotations() {
        throw null;
    }

    static {
        HashMap<String, String> map = new HashMap();
        EMPTY = new KeysetAnnotations(Collections.unmodifiableMap(map));
    }
}
