/*
 * Gives an AbstractMap subclass lazily built, cached entry-set and values views. The first call to
 * entrySet or values creates the view over this map and stores it, and every later call returns
 * that same object.
 */
package app.codec2;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class CachedAbstractMap<K, V> extends AbstractMap<K, V> {
    @CheckForNull
    public transient EntrySet entrySetCache;
    @CheckForNull
    public transient MapValuesView valuesCache;

    public final Set entrySet() {
        EntrySet cached = this.entrySetCache;
        if (cached != null) {
            return cached;
        }
        // Casts this to BackedMap, so entrySet on a subclass that is not a BackedMap throws
        // ClassCastException.
        EntrySet mapEntryIterator = new EntrySet((BackedMap) this);
        this.entrySetCache = mapEntryIterator;
        return mapEntryIterator;
    }

    public final Collection values() {
        MapValuesView mapValuesView = this.valuesCache;
        if (mapValuesView != null) {
            return mapValuesView;
        }
        MapValuesView mapValuesView2 = new MapValuesView(this);
        this.valuesCache = mapValuesView2;
        return mapValuesView2;
    }
}
