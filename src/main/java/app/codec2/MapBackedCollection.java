/*
 * Base class for a multimap view that lazily builds and caches two views over the map field of the
 * AbstractMultiMap it is cast to: an EntryHolderMap from zzp and a KeySetMultimapView from zzq.
 * equals, hashCode and toString all go through the zzp view, so two zzcp objects are equal exactly
 * when their zzp maps are.
 */
package app.codec2;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;

import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class MapBackedCollection implements zzcp {

    /**
     * These transient caches are not part of Java serialization and start as null until zzq or zzp
     * first fills them.
     */
    @CheckForNull
    public transient KeySetMultimapView setView;

    @CheckForNull
    public transient EntryHolderMap mapView;

    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof zzcp) && zzp().equals(((zzcp) obj).zzp())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return zzp().hashCode();
    }

    public final String toString() {
        // Casts the zzp result to EntryHolderMap and prints that view's map field.
        return ((EntryHolderMap) zzp()).map.toString();
    }

    public final Map zzp() {
        // After the first call, the cached view is returned, so repeated calls give the same
        // object.
        EntryHolderMap entryViewMap = this.mapView;
        if (entryViewMap != null) {
            return entryViewMap;
        }
        // This cast requires every concrete subclass to also be an AbstractMultiMap, or the first
        // call throws ClassCastException.
        AbstractMultiMap abstractMultiMap = (AbstractMultiMap) this;
        EntryHolderMap entryHolderMap = new EntryHolderMap(abstractMultiMap, abstractMultiMap.map);
        this.mapView = entryHolderMap;
        return entryHolderMap;
    }

    public final Set zzq() {
        KeySetMultimapView keySetMultimapView = this.setView;
        if (keySetMultimapView != null) {
            return keySetMultimapView;
        }
        AbstractMultiMap abstractMultiMap = (AbstractMultiMap) this;
        KeySetMultimapView keySetMultimapView2 = new KeySetMultimapView(abstractMultiMap, abstractMultiMap.map);
        this.setView = keySetMultimapView2;
        return keySetMultimapView2;
    }
}
