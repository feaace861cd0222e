/*
 * Walks a list in both directions with one int cursor, bounded by a size fixed at construction,
 * and reads elements from the list c that the subclass exposes as a ListBase. next reads at the
 * cursor and then advances it, while previous steps back first and then reads, so next followed by
 * previous returns the same element. add and set always end in the UnsupportedOperationException
 * thrown by the reject methods.
 */
package app.encoders;

import app.codec2.Preconditions;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class AbstractIndexedListIterator extends IndexedListBase implements ListIterator {
    public final int size;
    public int cursor;

    public AbstractIndexedListIterator(int size, int position) {
        // The cursor may start at size. With size 3, position 3 gives hasNext false and
        // hasPrevious true, while -1 or 4 throws.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException(Preconditions.badPositionIndex(position, size, "index"));
        }
        this.size = size;
        this.cursor = position;
    }

    /** Adding elements is not supported. */
    @Deprecated
    public final void rejectAdd(Object obj) {
        throw new UnsupportedOperationException();
    }

    /** Replacing elements is not supported. */
    @Deprecated
    public final void rejectSet(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object obj) {
        rejectAdd(obj);
        throw null;
    }

    @Override
    public final void set(Object obj) {
        rejectSet(obj);
        throw null;
    }

    @Override
    public final boolean hasNext() {
        // Compares against the size captured at construction, not the list's current size.
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = cursor;
        cursor = i + 1;
        // The concrete subclass supplies the backing list.
        return ((ListBase) this).c.get(i);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = cursor - 1;
        cursor = i;
        return ((ListBase) this).c.get(i);
    }

    @Override
    public final int previousIndex() {
        return cursor - 1;
    }
}
