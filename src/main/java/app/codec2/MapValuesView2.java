/*
 * Presents a BackingArray's values as a live collection: size and clear forward to the backing
 * store on each call. iterator picks the delegate map's own values when the store has one, else
 * walks the store with MapIterator.
 */
package app.codec2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView2 extends AbstractCollection {
    public final BackingArray map;
    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final Iterator iterator() {
        // Uses the delegate map's values when the backing store has one.
        Map delegate = map.delegateOrNull();
        if (delegate != null) {
            return delegate.values().iterator();
        }
        // With no delegate map, MapIterator reads the entries stored in the BackingArray itself.
        return new MapIterator(map);
    }

    @Override
    public final int size() {
        // Read from the store on every call, so the view never caches a count.
        return map.size();
    }

    public MapValuesView2(BackingArray map) {
        super();
        this.map = map;
    }
}
