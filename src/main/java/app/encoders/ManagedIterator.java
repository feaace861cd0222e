/*
 * Iterator over a parent collection's backing collection. Before each hasNext and next, it has the
 * parent refresh and fails with ConcurrentModificationException if the parent now holds a
 * different collection object. Removals go through the wrapped iterator and keep the owner's size
 * count and the parent's emptiness handling in step.
 */
package app.encoders;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ManagedIterator implements Iterator, j$.util.Iterator {
        public ManagedIterator(final ParentCollection parent) {
            this.parent = parent;
            this.collection = parent.collection;
            // A List gets a listIterator and anything else a plain iterator; either way it walks
            // the collection captured just above.
            this.iterator = (collection instanceof List) ? ((List) collection).listIterator() : collection.iterator();
        }

        public ManagedIterator(final ParentCollection parent, final ListIterator listIterator) {
            this.parent = parent;
            this.collection = parent.collection;
            // The supplied ListIterator is used as given; the comodification check still compares
            // against parent.collection as captured here.
            this.iterator = listIterator;
        }

        /**
         * Checks whether the collection is in sync with the parent collection.
         * Throws ConcurrentModificationException if the parent's collection has been replaced.
         */
        final void checkForComodification() {
            // The parent refreshes before the identity comparison, so the check sees the parent's
            // state after that refresh.
            parent.refreshIfEmpty();

            // Check if collection is still valid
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
            iterator.remove();
            // The owner's size drops by one per removed element, and removeIfEmpty runs only after
            // both the removal and the count change.
            parent.owner.size--;
            parent.removeIfEmpty();
        }

        @Override
        public final void forEachRemaining(Consumer consumer) {
            // The default loop calls hasNext and next, so each remaining element still passes the
            // comodification check.
            Iterator$_CC.$default$forEachRemaining(this, consumer);
        }

        @Override
        public final void forEachRemaining(java.util.function.Consumer consumer) {
            Iterator$_CC.$default$forEachRemaining(this, Consumer$VivifiedWrapper.convert(consumer));
        }

        /** Original collection that this is tracking */
        public final Collection collection;

        /** Reference back to the parent collection */
        public final ParentCollection parent;

        /** Iterator wrapped by this object */
        public final Iterator iterator;

}
