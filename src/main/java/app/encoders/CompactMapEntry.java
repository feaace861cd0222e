/*
 * Map.Entry over one slot of a CompactMap's parallel keys and values arrays. The key is fixed at
 * construction, but the cached index can change. Reads and writes go to the owner's backing map
 * when there is one. Otherwise they call relocateIndex to confirm or refresh the index, then use
 * the arrays directly. An index of -1 means the key is not currently in the owner.
 */
package app.encoders;

import java.util.Map;

public final class CompactMapEntry extends ImmutableEntryBase {
    public int index;
    public final Object key;
    public final CompactMap owner;

    public CompactMapEntry(CompactMap compactMap, int i) {
        this.owner = compactMap;
        Object[] objArr = compactMap.keys;
        // getClass() on the array throws a NullPointerException here if the owner has no keys
        // array, before any indexing.
        objArr.getClass();
        this.key = objArr[i];
        this.index = i;
    }

    public final void relocateIndex() {
        int i = this.index;
        // The cached index is kept only if it is not -1, is below the owner's size and still holds
        // an equal key. For example, index 2 stays when keys[2] equals the key; otherwise indexOf
        // searches again.
        if (i != -1 && i < this.owner.size()) {
            Object obj = this.key;
            CompactMap compactMap = this.owner;
            int i2 = this.index;
            Object[] objArr = compactMap.keys;
            objArr.getClass();
            if (Equalizer.areEqual(obj, objArr[i2])) {
                return;
            }
        }
        CompactMap compactMap2 = this.owner;
        Object obj2 = this.key;
        Object obj3 = CompactMap.ABSENT;
        this.index = compactMap2.indexOf(obj2);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map backingMap = this.owner.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        relocateIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        Object[] objArr = this.owner.values;
        objArr.getClass();
        return objArr[i];
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        Map backingMap = this.owner.backingMap();
        if (backingMap != null) {
            return backingMap.put(this.key, obj);
        }
        relocateIndex();
        int i = this.index;
        // A key that is no longer present is added back through the owner's put, so there is no
        // previous value and null is returned.
        if (i == -1) {
            this.owner.put(this.key, obj);
            return null;
        }
        Object[] objArr = this.owner.values;
        objArr.getClass();
        Object obj2 = objArr[i];
        CompactMap compactMap = this.owner;
        int i2 = this.index;
        Object[] objArr2 = compactMap.values;
        objArr2.getClass();
        objArr2[i2] = obj;
        return obj2;
    }
}
