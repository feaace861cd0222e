/*
 * Iterates a ValueCollection's backing collection and guards against the parent swapping that
 * collection. hasNext and next first call parent.refresh() and throw
 * ConcurrentModificationException if the parent's collection is no longer the object captured at
 * construction. remove deletes through the wrapped iterator, then keeps the parent's header size
 * in step.
 */
package app.codec2;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ImmutableListIterator implements Iterator, j$.util.Iterator {
    public final Collection collection;

    public final ValueCollection parent;

    public final Iterator iterator;

    public ImmutableListIterator(ValueCollection valueCollection) {
        parent = valueCollection;
        collection = valueCollection.collection;
        if (collection instanceof List) {
            iterator = ((List) collection).listIterator();
        } else {
            iterator = valueCollection.collection.iterator();
        }
    }

    public ImmutableListIterator(ValueCollection valueCollection, ListIterator listIterator) {
        parent = valueCollection;
        collection = valueCollection.collection;
        iterator = listIterator;
    }

    final void checkForComodification() {
        parent.refresh();
        // The check compares references, so changes made inside the same collection object are not
        // detected here.
        if (parent.collection != collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return iterator.next();
    }

    @Override
    public final void remove() {
        // The size counter drops by one only after the wrapped removal succeeds, so a failing
        // remove leaves it unchanged; cleanupEmpty then runs on the parent.
        iterator.remove();
        parent.header.size--;
        parent.cleanupEmpty();
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        // Delegates to the default loop with this iterator, so each element still passes through
        // this class's hasNext and next.
        Iterator$_CC.$default$forEachRemaining(this, consumer);
    }

    @Override
    public final void forEachRemaining(java.util.function.Consumer consumer) {
        Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
    }
}
