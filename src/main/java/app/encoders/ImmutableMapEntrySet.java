/*
 * Read-only set that pairs a map, used for membership checks, with a list, used for iteration and
 * array copying. Iteration starts at list position 0.
 */
package app.encoders;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class ImmutableMapEntrySet extends AbstractImmutableSet {
    public final transient ReadOnlyList list;
    public final transient ReadOnlyMap map;

    public ImmutableMapEntrySet(ReadOnlyMap readOnlyMap, ValuesView valuesView) {
        this.map = readOnlyMap;
        this.list = valuesView;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return this.list.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        // Membership is a map lookup on the given object, so a key that is present but mapped to
        // null reads as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The backing map holds exactly one entry.
        ((MapBackedView) this.map).getClass();
        return 1;
    }
}
