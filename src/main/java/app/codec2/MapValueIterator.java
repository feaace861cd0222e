/*
 * Adapts an iterator over map entries so that it yields only each entry's value. hasNext and
 * remove go straight to the wrapped iterator, so removal deletes the current entry from whatever
 * backs it. Both forEachRemaining overloads run through one shared default loop.
 */
package app.codec2;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MapValueIterator implements Iterator, j$.util.Iterator {
    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final void remove() {
        delegate.remove();
    }

    public final Iterator delegate;

    public MapValueIterator(Iterator it) {
        // Fails at construction with NullPointerException on a null iterator, rather than on first
        // use.
        delegate = Objects.requireNonNull(it);
    }

    @Override
    public final Object next() {
        // Casts each element to Map.Entry, so a delegate yielding anything else throws
        // ClassCastException.
        return ((Map.Entry) delegate.next()).getValue();
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        // The standard Consumer is wrapped into the j$ type so both overloads share one loop.
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }
}
