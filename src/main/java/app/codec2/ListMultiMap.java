/*
 * Multimap whose values per key are lists; zzc looks up a key's list in backingMap and returns it
 * wrapped in a view.
 */
package app.codec2;

import com.google.android.gms.internal.mlkit_vision_barcode.zzch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class ListMultiMap extends AbstractMultiMap implements zzch {
    public ListMultiMap(BackingArray backingArray) {
        super(backingArray);
    }

    @Override
    public final List zzc(Object obj) {
        Collection collection = (List) this.backingMap.get(obj);
        if (collection == null) {
            // An absent key gets a fresh empty list of capacity 3, and zzc does not put it into
            // backingMap.
            collection = new ArrayList(3);
        }
        // RandomAccess lists are wrapped in a NetworkErrorHandler and other lists in a Dispatcher;
        // both wrappers receive this map, the key and the list.
        if (collection instanceof RandomAccess) {
            return new NetworkErrorHandler(this, obj, (List) collection, null);
        }
        return new Dispatcher(this, obj, (List) collection, null);
    }
}
