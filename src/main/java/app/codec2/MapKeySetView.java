/*
 * Key-set view whose contains, isEmpty and size read straight from the wrapped Map, so it reflects
 * later changes to that map.
 */
package app.codec2;

import java.util.Map;

import javax.annotation.CheckForNull;

public class MapKeySetView extends AbstractKeySetBase {

    public final Map map;

    public MapKeySetView(Map map) {
        // getClass() throws NullPointerException for a null map at construction rather than on
        // first use.
        map.getClass();
        this.map = map;
    }

    public final boolean contains(@CheckForNull Object obj) {
        return this.map.containsKey(obj);
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final int size() {
        return this.map.size();
    }
}
