package scope;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** A binding scoped to its component: one instance per component. */
public final class ScopedProvider {
  private ScopedProvider() {}

  public static <T> Provider<T> provider(Provider<T> delegate) {
    return DoubleCheck.provider(delegate);
  }
}
