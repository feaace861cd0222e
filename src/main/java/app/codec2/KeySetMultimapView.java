/*
 * Key-set view over a multimap's backing map from keys to value collections that keeps the
 * multimap's totalSize in step when keys are removed. containsAll, equals and hashCode go straight
 * to map.keySet(), while remove, clear and iterator removals each clear the value collection and
 * subtract its size.
 */
package app.codec2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class KeySetMultimapView extends MapKeySetView {
    public final AbstractMultiMap multimap;

    public KeySetMultimapView(AbstractMultiMap abstractMultiMap, Map map) {
        super(map);
        this.multimap = abstractMultiMap;
    }

    @Override
    public final void clear() {
        // Removes entry by entry through EntryIterator so that totalSize drops with each key;
        // clearing the map directly would skip that bookkeeping.
        Iterator it = iterator();
        while (true) {
            // The cast holds because iterator() below always returns an EntryIterator.
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return;
            }
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        // Equal to itself, or to whatever the map's own key set counts as equal.
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        // An absent key returns null here, giving false with no change.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        this.multimap.totalSize -= size;
        // Example: a key with 2 values and totalSize 5 leaves totalSize at 3 and returns true; a
        // key whose collection is empty is still removed but returns false.
        return size > 0;
    }
}
