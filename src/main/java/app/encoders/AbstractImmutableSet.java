/*
 * Gives immutable sets the java.util.Set equality contract: two sets holding the same elements
 * compare equal and hash alike, whatever their classes.
 */
package app.encoders;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractImmutableSet extends AbstractImmutableCollection implements Set {

  @CheckForNull public transient ImmutableCollection asListCache;

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof Set) {
      Set<?> that = (Set<?>) object;
      try {
        // Equal sizes plus containsAll mean the same elements. A null or foreign-typed element
        // that containsAll rejects by throwing counts as unequal.
        return this.size() == that.size() && this.containsAll(that);
      } catch (NullPointerException | ClassCastException ignored) {
        return false;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = 0;
    for (Iterator iterator = iterator(); iterator.hasNext(); ) {
      Object element = iterator.next();
      // Summing keeps the hash independent of iteration order, e.g. elements hashing 3 and 5 give
      // 8 either way; nulls add 0 and overflow wraps.
      hashCode += element != null ? element.hashCode() : 0;
    }
    return hashCode;
  }
}
