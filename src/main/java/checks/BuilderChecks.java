package checks;

public final class BuilderChecks {
  private BuilderChecks() {}

  /** Throws IllegalStateException when a builder was not given a required value. */
  public static <T> void checkBuilderRequirement(Class<T> clazz, T requirement) {
    dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
  }
}
