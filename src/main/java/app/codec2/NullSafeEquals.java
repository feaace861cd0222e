/*
 * Compares two objects for equality when either or both may be null.
 */
package app.codec2;

import javax.annotation.CheckForNull;

public final class NullSafeEquals {

    /**
     * Example: (null, null) gives true through a == b, (null, "x") gives false, and ("x", null)
     * asks "x".equals(null).
     */
    public static boolean equal(@CheckForNull Object a, @CheckForNull Object b) {
        boolean result = false;
        if (a != b) {
            if (a == null) {
                return result;
            } else if (!a.equals(b)) {
                return result;
            }
        }
        result = true;
        return (result);
    }

}
