package providers;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Singleton bindings: the first get() builds the value, later calls return that same instance. */
public final class ProviderFactory {
  private ProviderFactory() {}

  public static <T> Provider<T> provide(Provider<T> delegate) {
    return DoubleCheck.provider(delegate);
  }
}
