/*
 * Passes the reference through Dagger's checkNotNull, which throws on null.
 */
package checks;

public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }
}
