/*
 * Presents a slice of a parent ImmutableListBase without copying it. Index i maps to parent index
 * i plus offset, and the slice spans length elements. Bounds checks use length rather than the
 * parent's size. A sub-list of this view is requested from the parent, so it never wraps this
 * view.
 */
package app.codec;

import javax.annotation.CheckForNull;

public final class SubListView extends ImmutableListBase {
    public final ImmutableListBase parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(final ImmutableListBase original, final int excludedElements, final int excludedElements2) {
        super();
        this.parent = original;
        this.offset = excludedElements;
        this.length = excludedElements2;
    }

    @Override
    public final int internalArrayEnd() {
        // For example, a parent start of 0, offset 2 and length 3 give an end of 5.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final ImmutableListBase subList(final int fromIndex, final int toIndex) {
        // For example, with offset 2 and length 3, subList(1, 3) becomes parent.subList(3, 5).
        Checks.checkRange(fromIndex, toIndex, this.length);
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final Object get(final int index) {
        Checks.checkIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
