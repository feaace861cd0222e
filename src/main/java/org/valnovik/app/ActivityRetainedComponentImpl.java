/*
 * Keeps the app-wide component for one retained scope, creates activity builders tied to both
 * components, and exposes a retained lifecycle from a provider set up during construction.
 */
package org.valnovik.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

import scope.ScopedProvider;

/**
 * An activity retained component which survives changes in configuration.
 */
public final class ActivityRetainedComponentImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  public final AppComponentImpl singletonComponent;

  public Provider lifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Must run in the constructor so lifecycleProvider is set before getActivityRetainedLifecycle
    // reads it; without it that call would hit a null field.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.lifecycleProvider = ScopedProvider.provider(new LifecycleProvider<>());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Each call makes a new ActivityBuilder that holds this retained component and the app-wide
    // one.
    return new ActivityBuilder(singletonComponent, activityRetainedComponentImpl);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) lifecycleProvider.get();
  }

  /**
   * Supplies a new {@link ActivityRetainedLifecycle}.
   */
  public static final class LifecycleProvider<T> implements Provider<T> {
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The cast to T is unchecked; it holds only because the result is read back as
      // ActivityRetainedLifecycle.
      return (T) new RetainedLifecycleImpl();
    }
  }
}
