/*
 * Presents one CompactMap key as a Map.Entry whose value is read and written through the map. The
 * key is fixed at construction from keys[index]. The index is only a cached hint, which
 * refreshIndex rechecks before each array access. When delegateOrNull returns a map, getValue and
 * setValue both go to that map by key instead.
 */
package app.codec2;

import java.util.Map;

public final class MapEntryView extends BaseMapEntry {
    public final CompactMap compactMap;
    public final Object key;
    /**
     * A value of -1 marks the key as absent in getValue and setValue.
     */
    public int index;

    public MapEntryView(CompactMap compactMap, int index) {
        this.compactMap = compactMap;
        Object[] entries = compactMap.keys;
        // getClass() here only forces a NullPointerException if the keys array is null.
        entries.getClass();
        this.key = entries[index];
        this.index = index;
    }

    // Looks the key up again when the cached index no longer points at it.
    public final void refreshIndex() {
        int index = this.index;
        // For example, a cached index of 3 in a map that has shrunk to size 3 fails this bound and
        // falls through to indexOf.
        if (index != -1 && index < this.compactMap.size()) {
            Object key = this.key;
            CompactMap map = this.compactMap;
            Object[] entries = map.keys;
            entries.getClass();
            if (NullSafeEquals.equal(key, entries[index])) {
                return;
            }
        }
        CompactMap map = this.compactMap;
        Object key = this.key;
        Object sentinel = CompactMap.SENTINEL;
        this.index = map.indexOf(key);
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        Map delegateOrNull = compactMap.delegateOrNull();
        if (delegateOrNull != null) {
            return delegateOrNull.get(key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        Object[] values = this.compactMap.values;
        values.getClass();
        return values[i];
    }

    @Override
    public final Object setValue(Object newValue) {
        Map delegate = compactMap.delegateOrNull();
        if (delegate != null) {
            return delegate.put(key, newValue);
        }
        refreshIndex();
        int i = this.index;
        // When the key is no longer found, the value is put back through the map and null is
        // returned as the old value.
        if (i == -1) {
            this.compactMap.put(key, newValue);
            return null;
        }
        Object[] oldValues = this.compactMap.values;
        oldValues.getClass();
        Object oldValue = oldValues[i];
        CompactMap map = this.compactMap;
        int i2 = this.index;
        Object[] newValues = map.values;
        newValues.getClass();
        newValues[i2] = newValue;
        return oldValue;
    }
}
