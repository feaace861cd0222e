/*
 * Presents a multimap as a map from each key to its value collection, reading through to the map
 * it is given. get and iteration hand out wrapped lists tied to the owning multimap. clear, remove
 * and removal through AsMapIterator also empty the dropped collections and lower the owner's
 * totalSize, which keeps that count equal to the number of values held.
 */
package app.encoders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import javax.annotation.CheckForNull;

public final class AsMap extends AbstractEntryMap {
    /**
     * The key-to-collection map this view reads and writes. It is either the owner's own map or a
     * different one, and clear tells the two apart by identity.
     */
    public final transient Map map;
    public final MapBasedMultimap owner;

    public AsMap(MapBasedMultimap mapBasedMultimap, Map backingMap) {
        super();
        this.owner = mapBasedMultimap;
        this.map = backingMap;
    }

    @Override
    public final void clear() {
        // When this view covers the owner's whole map, it empties every value collection, then the
        // map, and resets the count in one step. Otherwise each entry is removed through the
        // iterator, so totalSize falls by that entry's size.
        if (this.map == this.owner.map) {
            for (Collection destinationCollection : (Collection<Collection>) this.owner.map.values()) {
                destinationCollection.clear();
            }
            this.owner.map.clear();
            this.owner.totalSize = 0;
            return;
        }
        AsMapIterator asMapIterator = new AsMapIterator(this);
        while (asMapIterator.hasNext()) {
            asMapIterator.next();
            asMapIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        Map map = this.map;
        map.getClass();
        boolean contains = false;
        // Keys of a wrong type or null keys count as absent.
        try {
            contains = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contains;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        return this == obj || this.map.equals(obj);
    }

    @Override
    @CheckForNull
    public final Object get(@CheckForNull Object obj) {
        Map map = this.map;
        map.getClass();
        Object found = null;
        // Keys of a wrong type or null keys count as absent.
        try {
            found = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection sourceCollection = (Collection) found;
        if (sourceCollection == null) {
            return null;
        }
        ListBackedMultimap listMultimap = (ListBackedMultimap) this.owner;
        listMultimap.getClass();
        List list = (List) sourceCollection;
        // An ArrayList value implements RandomAccess, so it comes back as a
        // WrappedRandomAccessList. Other lists come back as a WrappedCollection.
        return list instanceof RandomAccess ? new WrappedRandomAccessList(listMultimap, obj, list, null) : new WrappedCollection(listMultimap, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySetView();
    }

    @Override
    @CheckForNull
    public final Object remove(@CheckForNull Object obj) {
        Collection output = (Collection) this.map.remove(obj);
        if (output == null) {
            return null;
        }
        ((ArrayBackedMultimap) this.owner).getClass();
        ArrayList newCollection = new ArrayList<>(3);
        newCollection.addAll(output);
        // For example, a key with 4 values when totalSize is 10 returns a 4-element copy.
        // totalSize drops to 6 and the old collection is left empty.
        this.owner.totalSize -= output.size();
        output.clear();
        return newCollection;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
