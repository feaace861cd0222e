/*
 * Live collection of a Map's values: queries and size read the map, and removals change the map
 * itself. Each remove method first tries the AbstractCollection version, which works through
 * iterator(). If that throws UnsupportedOperationException, it falls back to finding matching
 * entries and removing them by key.
 */
package app.codec2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class MapValuesView extends AbstractCollection {

    public final Map map;

    public MapValuesView(Map map) {
        this.map = map;
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsValue(obj);
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        // AbstractCollection's removal methods go through this iterator, so EntryValueIterator's
        // remove decides whether the super calls below succeed.
        return new EntryValueIterator(this.map.entrySet().iterator());
    }

    public final boolean remove(@CheckForNull Object obj) {
        try {
            return super.remove(obj);
        } catch (UnsupportedOperationException unused) {
            // The fallback removes only the first entry whose value matches and then stops; for
            // {a=1, b=1}, removing 1 leaves one key, which depends on entry order.
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (NullSafeEquals.equal(obj, entry.getValue())) {
                    this.map.remove(entry.getKey());
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean removeAll(Collection collection) {
        // Throws NullPointerException for a null collection before the map is touched.
        collection.getClass();
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Keys are collected first and removed afterward, so the entry set is not changed
            // while it is being iterated.
            HashSet newHashSet = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    newHashSet.add(entry.getKey());
                }
            }
            // Returns true when at least one key was removed.
            return this.map.keySet().removeAll(newHashSet);
        }
    }

    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            HashSet newHashSet = new HashSet<>();
            for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
                if (collection.contains(entry.getValue())) {
                    newHashSet.add(entry.getKey());
                }
            }
            // Keeps only keys whose values are in the collection; an empty collection removes
            // every entry.
            return this.map.keySet().retainAll(newHashSet);
        }
    }

    public final int size() {
        return this.map.size();
    }
}
