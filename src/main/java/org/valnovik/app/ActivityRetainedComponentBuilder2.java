/*
 * Creates a new ActivityRetainedComponentImpl on each build call, with every one sharing the
 * singletonComponent passed to this builder.
 */
package org.valnovik.app;

import dagger.hilt.android.components.ActivityRetainedComponent;

public final class ActivityRetainedComponentBuilder2 implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
  public final AppComponentImpl singletonComponent;

  public ActivityRetainedComponentBuilder2(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ActivityRetainedComponent build() {
    return new ActivityRetainedComponentImpl(singletonComponent);
  }
}
