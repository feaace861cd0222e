/*
 * Walks the entries of an AsMap's backing map and returns each key paired with its values, wrapped
 * as a list view of the owning multimap. remove deletes the entry last returned, empties its
 * collection and subtracts its size from the owner's totalSize. next must therefore come before
 * each remove.
 */
package app.encoders;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public final class AsMapIterator implements Iterator, j$.util.Iterator {

    public final Iterator mapIterator;

    /**
     * Holds the collection of the entry last returned by next. It is null before the first next
     * and after remove, which makes a second remove fail.
     */
    @CheckForNull
    public Collection currentValues;
    public final AsMap multimap;

    public AsMapIterator(AsMap asMap) {
        this.multimap = asMap;
        this.mapIterator = asMap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.mapIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.mapIterator.next();
        this.currentValues = (Collection) entry.getValue();
        Object key = entry.getKey();
        MapBasedMultimap mapBasedMultimap = this.multimap.owner;
        Collection collection = (Collection) entry.getValue();
        ListBackedMultimap listMultimap = (ListBackedMultimap) mapBasedMultimap;
        listMultimap.getClass();
        List list = (List) collection;
        return new MapEntry(key, list instanceof RandomAccess ? new WrappedRandomAccessList(listMultimap, key, list, null) : new WrappedCollection(listMultimap, key, list, null));
    }

    @Override
    public final void remove() {
        if (this.currentValues == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        this.mapIterator.remove();
        MapBasedMultimap mapBasedMultimap = this.multimap.owner;
        // An entry of 3 values with totalSize 7 leaves totalSize at 4. The size is read before
        // clear empties the collection.
        mapBasedMultimap.totalSize -= this.currentValues.size();
        this.currentValues.clear();
        this.currentValues = null;
    }

    /**
     * Both forEachRemaining overloads use the shared default loop. The java.util.function form
     * first converts its consumer.
     */
    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }
}
