/*
 * Shows a multimap's key-to-collection map as a set of entries. contains asks the entry set of
 * asMap.map and iterator hands off to an AsMapIterator over the same AsMap. remove deletes the
 * entry's key from the owner MapBasedMultimap's map and lowers its totalSize by the number of
 * values dropped.
 */
package app.encoders;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class MapEntrySetView extends AbstractEntrySet {
    public final AsMap asMap;

    public MapEntrySetView(AsMap originalMap) {
        this.asMap = originalMap;
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        Collection contents = this.asMap.map.entrySet();
        contents.getClass();

        boolean z;
        // A map that throws on the argument's type or on null is treated as not holding it, so
        // contains returns false instead of throwing.
        try {
            z = contents.contains(obj);
        } catch (ClassCastException e) {
            z = false;
        } catch (NullPointerException e) {
            z = false;
        }
        return z;
    }

    @Override
    public final Iterator iterator() {
        AsMapIterator asMapIterator = new AsMapIterator(this.asMap);
        return asMapIterator;
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        AsMap asMap = this.asMap;
        MapBasedMultimap mapBasedMultimap = asMap.owner;
        Object key = entry.getKey();
        Map map = mapBasedMultimap.map;
        map.getClass();

        Object remove;
        try {
            remove = map.remove(key);
        } catch (ClassCastException e) {
            remove = null;
        } catch (NullPointerException e) {
            remove = null;
        }

        Collection collection = (Collection) remove;
        if (collection != null) {
            // The size is read before clear, which would make it 0. With totalSize 10 and 3 values
            // under the key, totalSize becomes 7.
            int size = collection.size();
            collection.clear();
            int i = mapBasedMultimap.totalSize - size;
            mapBasedMultimap.totalSize = i;
        }
        return true;
    }
}
