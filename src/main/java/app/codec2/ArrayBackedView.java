/*
 * Exposes a BackingArray as an indexed view, reading each element straight from the backing
 * object's array field on every call.
 */
package app.codec2;

import java.util.Objects;

public final class ArrayBackedView extends AbstractIndexedView {
    public final BackingArray backing;

    public ArrayBackedView(BackingArray backingArray) {
        super(backingArray);
        this.backing = backingArray;
    }

    @Override
    public final Object elementAt(int i) {
        // The array is fetched on each call, so a replaced array is seen; a null array throws
        // NullPointerException.
        Object[] array = this.backing.array;
        Objects.requireNonNull(array);
        return array[i];
    }
}
