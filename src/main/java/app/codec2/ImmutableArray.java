/*
 * Wraps an array as an immutable list whose size is the given length, not the array's length, so
 * only the first length slots count. The array is stored and returned by internalArray without
 * copying, so it is shared and must not change after construction.
 */
package app.codec2;

import java.util.Objects;

/**
 * Implementation of {@link ImmutableList} backed by an array.
 */
public final class ImmutableArray extends ImmutableList {

    /**
     * Shared empty instance of length zero.
     */
    public static final ImmutableArray EMPTY2 = new ImmutableArray(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArray(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final Object get(int index) {
        // Passes the index and length to n_2.a before the array is read.
        com.bumptech.glide.load.engine.n_2.a(index, length);
        Object element = elements[index];
        Objects.requireNonNull(element); // no nulls!
        return element;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int internalLength() {
        return length;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        // Copies the first length elements into dest starting at offset and returns the next free
        // slot; for example, offset 3 with length 4 fills dest[3..6] and returns 7.
        System.arraycopy(elements, 0, dest, offset, length);
        return offset + length;
    }

    @Override
    public final Object[] internalArray() {
        return elements;
    }
}
