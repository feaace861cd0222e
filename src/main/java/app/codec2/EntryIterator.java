/*
 * Walks the entries of a map whose values are collections and yields only the keys. It remembers
 * the last entry so that remove can drop the whole key, clear its value collection and subtract
 * that collection's size from the owning multimap's totalSize. KeySetMultimapView creates it over
 * its map's entrySet iterator, and that view's clear drains the map through it.
 */
package app.codec2;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntryIterator implements Iterator, j$.util.Iterator {

    /**
     * Entry returned by the last next; null before the first next and after each remove.
     */
    @CheckForNull
    public Map.Entry currentEntry;

    public final KeySetMultimapView owner;
    public final Iterator delegate;

    public EntryIterator(KeySetMultimapView keySetMultimapView, Iterator iterator) {
        this.owner = keySetMultimapView;
        this.delegate = iterator;
    }

    @Override // j$.util.Iterator
    public final void forEachRemaining(Consumer consumer) {
        // Both forEachRemaining overloads route to the same default loop; the java.util one wraps
        // its consumer first.
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.delegate.next();
        this.currentEntry = entry;
        return entry.getKey();
    }

    @Override
    public final void remove() {
        Map.Entry entry = this.currentEntry;
        if (entry == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        // The value collection is read before the entry leaves the map and its size before clear,
        // because clear would leave the size at 0.
        Collection collection = (Collection) entry.getValue();
        this.delegate.remove();
        AbstractMultiMap multimap = this.owner.multimap;
        int size = collection.size();
        // Example: a key holding 3 values with totalSize 10 leaves totalSize at 7.
        multimap.totalSize -= size;
        collection.clear();
        // Reset so that a second remove without a next throws the IllegalStateException above.
        this.currentEntry = null;
    }

    @Override // java.util.Iterator
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }
}
