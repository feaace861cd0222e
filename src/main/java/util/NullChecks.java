/*
 * Static forwards to Dagger's null and builder checks; checkBuilderRequirement swaps its arguments
 * into Dagger's order.
 */
package util;

public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T reference) {
    return dagger.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> void checkBuilderRequirement(Class<T> clazz, T requirement) {
    dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
  }
}
