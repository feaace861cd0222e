/*
 * Read-only window of length elements, starting at offset inside another ImmutableList, that
 * shares the other list's storage without copying it.
 */
package app.codec2;

import javax.annotation.CheckForNull;

public final class SubListView extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList source;

    public SubListView(ImmutableList source, int offset, int length) {
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalLength() {
        // Example: with a source internalOffset of 2, offset 3 and length 4, internalOffset is 5
        // and internalLength is 9.
        return this.source.internalOffset() + this.offset + this.length;
    }

    @Override
    public final int internalOffset() {
        return this.source.internalOffset() + this.offset;
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        com.bumptech.glide.load.engine.n_2.b(i, i2, this.length);
        int i3 = this.offset;
        ImmutableList immutableList = this.source;
        // Indexes are shifted by offset and the request goes to source rather than wrapping this
        // view. With offset 3, subList(1, 2) becomes source.subList(4, 5).
        return immutableList.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object get(int i) {
        com.bumptech.glide.load.engine.n_2.a(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        // Returns the source's array itself, so this view and its source read the same storage.
        return this.source.internalArray();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
