/*
 * Collects non-null objects in a growing array and turns them into an ImmutableArray. Each add and
 * addAll first calls ensureCapacity, which either grows the array by about half or clones it when
 * copyOnWrite is set. build passes the current array and size to the ImmutableArray and sets
 * copyOnWrite, so the next write goes into a fresh array rather than the one handed out.
 */
package app.codec2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListBuilder extends CollectionBuilder {
    /**
     * Backing store, starting at four slots; only the first size entries are in use.
     */
    public Object[] elements = new Object[4];
    /**
     * Set by build and cleared by the next ensureCapacity, which then puts a new array in place.
     */
    public boolean copyOnWrite;
    public int size = 0;

    public final void add(Object obj) {
        Objects.requireNonNull(obj);
        // Must run before the write: it makes room and, after a build, puts a new array in place
        // first.
        ensureCapacity(this.size + 1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
    }

    public final void addAll(Collection collection) {
        if (collection instanceof Collection) {
            // Capacity is reserved first because copyIntoArray writes straight into elements from
            // index size; its return value becomes the new size.
            ensureCapacity(this.size + collection.size());
            if (collection instanceof CopyableCollection) {
                this.size = ((CopyableCollection) collection).copyIntoArray(this.size, this.elements);
                return;
            }
        }
        // Slow path: each element goes through add, so a null element raises NullPointerException
        // and stops the loop with the earlier elements kept.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            add(it.next());
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = this.elements;
        int length = objArr.length;
        if (length < i) {
            // Grow by half plus one, e.g. 4 gives 7; if that still falls short, use twice the
            // highest power of two below the need, e.g. need 20 gives highestOneBit(19) = 16, so
            // 32.
            int i2 = length + (length >> 1) + 1;
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(i - 1);
                i2 = highestOneBit + highestOneBit;
            }
            // Either computation can overflow to a negative int; the capacity then caps at
            // Integer.MAX_VALUE.
            if (i2 < 0) {
                i2 = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(objArr, i2);
            this.copyOnWrite = false;
            return;
        }
        // Enough room, but the array was passed to build: clone it so later writes go to a new
        // array.
        if (this.copyOnWrite) {
            this.elements = (Object[]) objArr.clone();
            this.copyOnWrite = false;
        }
    }

    public final ImmutableArray build() {
        this.copyOnWrite = true;
        Object[] objArr = this.elements;
        int i = this.size;
        IndexedListIterator indexedListIterator = ImmutableList.EMPTY;
        // An empty builder yields the shared ImmutableArray.EMPTY instead of a new object.
        if (i == 0) {
            return ImmutableArray.EMPTY;
        }
        return new ImmutableArray(objArr, i);
    }
}
