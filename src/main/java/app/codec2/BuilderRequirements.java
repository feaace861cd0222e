package app.codec2;

public final class BuilderRequirements {
  private BuilderRequirements() {}

  /** Throws IllegalStateException when a component builder was not given a required value. */
  public static <T> void check(Class<T> clazz, T requirement) {
    dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
  }
}
