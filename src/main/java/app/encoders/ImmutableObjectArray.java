/*
 * Read-only collection over the first size slots of an array, with its offset fixed at 0.
 */
package app.encoders;

import app.codec2.Preconditions;

public final class ImmutableObjectArray extends ImmutableCollection {
    public final transient Object[] elements;
    public final transient int size;
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(new Object[0], 0);

    @Override
    public final Object[] getArray(){
        return this.elements;
    }

    @Override
    public final int getOffset(){
        return 0;
    }

    @Override
    public final int getSize(){
        return this.size;
    }

    /**
     * Keeps the array as given without copying, so later writes to it show through.
     */
    public ImmutableObjectArray(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final int copyInto(Object[] dst) {
        // dst must hold at least size slots, or System.arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(this.elements, 0, dst, 0, this.size);
        return this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against size, not array length; getClass then throws
        // NullPointerException for a null slot.
        Preconditions.checkElementIndex(index, this.size);
        Object obj = this.elements[index];
        obj.getClass();
        return obj;
    }
}
