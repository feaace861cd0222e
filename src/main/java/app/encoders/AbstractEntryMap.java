/*
 * Map base that builds its entry-set and values views lazily on first request and caches each in a
 * field, so later calls return the same view object.
 */
package app.encoders;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractEntryMap extends AbstractMap {

    /**
     * Transient, so it is null after deserialization and is rebuilt on the next call.
     */
    @CheckForNull
    public transient MapEntrySetView entrySetView;
    @CheckForNull
    public transient ValuesView2 valuesView;

    @Override
    public final Set entrySet() {
        MapEntrySetView result = this.entrySetView;
        if (result != null) {
            return result;
        }
        // The cast requires this object to be a SimpleEntryMap; any other subclass fails here with
        // ClassCastException.
        MapEntrySetView result2 = new MapEntrySetView((SimpleEntryMap) this);
        this.entrySetView = result2;
        return result2;
    }

    @Override
    public final Collection values() {
        ValuesView2 result = this.valuesView;
        if (result != null) {
            return result;
        }
        ValuesView2 result2 = new ValuesView2(this);
        this.valuesView = result2;
        return result2;
    }
}
