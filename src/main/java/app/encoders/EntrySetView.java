/*
 * Entry-set view over a CompactMap: iterator, contains and remove first ask delegateOrNull for a
 * backing map and, when one exists, forward to that map's entry set; otherwise they work on the
 * CompactMap's own table, entries, keys and values arrays. Changes made through remove and clear
 * alter the CompactMap itself, and size reads it directly.
 */
package app.encoders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public final class EntrySetView extends AbstractSet {
    public final CompactMap delegate;

    public EntrySetView(CompactMap multimap) {
        this.delegate = multimap;
    }

    @Override
    public Iterator iterator() {
        CompactMap multimap = this.delegate;
        Map delegateMap = multimap.delegateOrNull();
        if (delegateMap != null) {
            return delegateMap.entrySet().iterator();
        }
        return new EntryIterator(multimap);
    }

    @Override // java.util.Set, java.util.AbstractCollection, java.util.AbstractSet
    public boolean contains(@CheckForNull Object obj) {
        Map delegateMap = this.delegate.delegateOrNull();
        if (delegateMap != null) {
            return delegateMap.entrySet().contains(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // An index of -1 means the key is absent, so the entry cannot be present.
            int index = this.delegate.indexOf(entry.getKey());
            if (index != -1) {
                Object[] values = this.delegate.values;
                // getClass acts as a null check, throwing NullPointerException if the array is
                // absent.
                values.getClass();
                return Equalizer.equal(values[index], entry.getValue());
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.AbstractCollection
    public boolean remove(@CheckForNull Object obj) {
        Map delegateMap = this.delegate.delegateOrNull();
        if (delegateMap != null) {
            return delegateMap.entrySet().remove(obj);
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            CompactMap multimap = this.delegate;
            // With no arrays allocated there is nothing stored to remove.
            if (multimap.needsAllocArrays()) {
                return false;
            }
            // The low five bits of metadata give the shift for the mask; e.g. low bits 4 give (1
            // << 4) - 1 = 15.
            int i = (1 << (multimap.metadata & 31)) - 1;
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object table = this.delegate.table;
            table.getClass();
            int[] entries = this.delegate.entries;
            entries.getClass();
            Object[] keys = this.delegate.keys;
            keys.getClass();
            Object[] values = this.delegate.values;
            values.getClass();
            // Yields the index of the removed slot, or -1 when no stored entry matches both key
            // and value.
            int removedIndex = HashTableHelper.remove(key, value, i, table, entries, keys, values);
            if (removedIndex == -1) {
                return false;
            }
            this.delegate.moveLastEntry(removedIndex, i);
            CompactMap multimap2 = this.delegate;
            // Size and metadata change only after a removal succeeded; adding 32 leaves the low
            // five mask bits untouched, e.g. metadata 4 becomes 36 and still yields mask 15.
            multimap2.size--;
            this.delegate.metadata += 32;
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.AbstractCollection, java.util.AbstractSet
    public void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Set, java.util.AbstractCollection
    public int size() {
        return this.delegate.size();
    }
}
