/*
 * Fixed key/value pair whose value is a wrapped collection, as AsMapIterator.next builds them.
 * Both fields are final and setValue always throws UnsupportedOperationException, so the pairing
 * cannot be changed.
 */
package app.encoders;

import java.io.Serializable;

public final class MapEntry extends ImmutableEntryBase implements Serializable {

    public final Object key;
    public final Object value;

    public MapEntry(Object key, WrappedCollection collection) {
        this.key = key;
        this.value = collection;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
