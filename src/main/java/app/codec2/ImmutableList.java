/*
 * Abstract read-only random-access list built on the subclass's size() and get(int). contains,
 * indexOf, equals and hashCode all walk indices through get, and every positional mutator throws
 * UnsupportedOperationException. Iterators come from listIterator(int), which returns the shared
 * EMPTY iterator when the list is empty.
 */
package app.codec2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

  public static final IndexedListIterator EMPTY = new IndexedListIterator(ImmutableArray.EMPTY2, 0);

  public static ImmutableArray of(Object obj, Object obj2) {
    // Both arguments are checked in index order, so of(x, null) throws NullPointerException for
    // index 1 and no list is built.
    Object[] objArr = {obj, obj2};
    for (int i = 0; i < 2; i++) {
        Object obj3 = objArr[i];
        if (obj3 == null) {
            throw new NullPointerException(android.support.v4.media.d.a("at index ", i));
        }
    }
    return new ImmutableArray(objArr, 2);
  }

  @Override
  public int copyIntoArray(int i, Object[] objArr) {
    // Fills objArr from offset i and returns the next free offset: size 3 and i = 2 fill slots 2
    // to 4 and return 5, so the array must have room.
    int size = size();
    for (int i2 = 0; i2 < size; i2++) {
      objArr[i + i2] = get(i2);
    }
    return i + size;
  }

  @Override
  @Deprecated
  public final void add(int i, Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(int i, Collection collection) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean contains(@CheckForNull Object obj) {
    return indexOf(obj) >= 0;
  }

  @Override
  public final IndexedListIterator unmodifiableIterator() {
    return listIterator(0);
  }

  @Override
  public final boolean equals(@CheckForNull Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof List)) {
        return false;
    }
    List list = (List) obj;
    int size = size();
    if (size != list.size()) {
        return false;
    }
    // Lists without random access are walked with iterators instead of get(i), and the final check
    // confirms the other list has no leftover elements.
    if (!(list instanceof RandomAccess)) {
        ListIteratorBase listIterator = listIterator(0);
        Iterator it = list.iterator();
        while (listIterator.hasNext()) {
            if (!it.hasNext() || !NullSafeEquals.equal(listIterator.next(), it.next())) {
                return false;
            }
        }
        return !it.hasNext();
    }
    for (int i = 0; i < size; i++) {
        if (!NullSafeEquals.equal(get(i), list.get(i))) {
            return false;
        }
    }
    return true;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
    com.bumptech.glide.load.engine.n_2.b(fromIndex, toIndex, size());
    // A range as long as the whole list, such as subList(0, size()), returns this list. An empty
    // range returns the shared empty array, and otherwise (2, 5) gives a view of 3 elements
    // starting at 2.
    int i = toIndex - fromIndex;
    if (i == size()) {
        return this;
    }
    if (i == 0) {
        return ImmutableArray.EMPTY2;
    }
    return new SubListView(this, fromIndex, i);
  }

  @Override
  public final IndexedListIterator listIterator(int i) {
    int size = size();
    // Index size itself is allowed and puts the iterator after the last element; anything below 0
    // or above size throws IndexOutOfBoundsException.
    if (i < 0 || i > size) {
        throw new IndexOutOfBoundsException(com.bumptech.glide.load.engine.n_2.c(i, size, "index"));
    }
    if (isEmpty()) {
        return EMPTY;
    }
    return new IndexedListIterator(this, i);
  }

  @Override
  public final int hashCode() {
    // Uses the List hash formula starting at 1, so hashes 7 and 2 give (31 + 7) * 31 + 2 = 1180;
    // elements must be non-null.
    int size = size();
    int i = 1;
    for (int i2 = 0; i2 < size; i2++) {
        i = (i * 31) + get(i2).hashCode();
    }
    return i;
  }

  @Override
  public final int indexOf(@CheckForNull Object obj) {
    // Null is never found, so -1 comes back without a scan, which also makes contains(null) false.
    if (obj == null) {
        return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
        if (obj.equals(get(i))) {
            return i;
        }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final int lastIndexOf(@CheckForNull Object obj) {
    if (obj == null) {
        return -1;
    }
    // Scans from the last index down, so the highest matching position wins.
    for (int size = size() - 1; size >= 0; size--) {
        if (obj.equals(get(size))) {
            return size;
        }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  @Deprecated
  public final Object remove(int i) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object set(int i, Object obj) {
    throw new UnsupportedOperationException();
  }
}
