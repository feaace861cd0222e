/*
 * Removes every element of a collection from a set and reports whether the set changed. It walks
 * the set itself only when the collection is a larger Set.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcf;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/** Static utilities for {@link java.util.Set} instances. */
public final class SetUtils {
    public static boolean removeAllFrom(Set target, Collection elements) {
        // getClass throws NullPointerException on a null collection before anything is removed. A
        // zzcf is replaced by what its zza returns.
        elements.getClass();
        return removeAllImpl(target, elements instanceof zzcf ? ((zzcf) elements).zza() : elements);
    }

    private static boolean removeAllImpl(Set target, Collection elements) {
        // With a 3-element target and a 100-element Set, this tests the 3 target elements against
        // the Set instead of making 100 remove calls.
        if (elements instanceof Set && elements.size() > target.size()) {
            Iterator it = target.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                if (elements.contains(it.next())) {
                    it.remove();
                    changed = true;
                }
            }
            return changed;
        } else {
            Iterator it = elements.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= target.remove(it.next());
            }
            return changed;
        }
    }
}
