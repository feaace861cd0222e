/*
 * Wraps a backing iterator and converts each element it yields with the subclass's transform.
 * hasNext and remove go straight to the backing iterator, so remove deletes the source element
 * last returned.
 */
package app.encoders;

import j$.util.Iterator$_CC;
import j$.util.function.Consumer;
import j$.util.function.Consumer$VivifiedWrapper;

import java.util.Iterator;

public abstract class TransformedIterator<F, T> implements Iterator<T>, j$.util.Iterator<T> {
    public final Iterator<? extends F> backing;

    public TransformedIterator(Iterator<? extends F> it) {
        // A null iterator is rejected at once with NullPointerException rather than on first use.
        if (it != null) {
            this.backing = it;
            return;
        }
        throw null;
    }

    @Override
    public final boolean hasNext() {
        return this.backing.hasNext();
    }

    @Override
    public final T next() {
        return transform(this.backing.next());
    }

    @Override
    public final void remove() {
        this.backing.remove();
    }

    abstract T transform(F f);

    /**
     * Both forEachRemaining overloads use the default hasNext/next loop, so elements still pass
     * through transform.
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
