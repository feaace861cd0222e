/*
 * Extends the transforming iterator to list iterators: previous also applies transform, while
 * index queries and hasPrevious pass through. add and set always throw
 * UnsupportedOperationException.
 */
package app.encoders;

import java.util.ListIterator;

public abstract class TransformedListIterator<F, T> extends TransformedIterator<F, T> implements ListIterator<T> {
    public TransformedListIterator(ListIterator<? extends F> it) {
        super(it);
    }

    @Override
    public final void add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // The cast to ListIterator holds because the only constructor accepts a ListIterator as
        // the backing iterator.
        return ((ListIterator) this.backing).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backing).nextIndex();
    }

    @Override
    public final T previous() {
        return transform(((ListIterator<? extends F>) this.backing).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backing).previousIndex();
    }

    @Override
    public final void set(T t) {
        throw new UnsupportedOperationException();
    }
}
