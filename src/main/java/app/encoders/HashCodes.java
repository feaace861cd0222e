/*
 * Scrambles an object's hash code, counting null as 0, by multiplying, rotating left 15 bits and
 * multiplying again.
 */
package app.encoders;

import javax.annotation.CheckForNull;

/** Hashing helpers. */
public final class HashCodes {
    public static int smearHash(@CheckForNull Object obj) {
        int hashCode;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        int i = hashCode * (-862048943);
        return (int) ((Integer.rotateLeft(i, 15) * 461845907) & 4294967295L);
    }
}
