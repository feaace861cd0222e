/*
 * Collects the fragment for a fragment component, then builds that component from the three parent
 * components given at construction. fragment must be called before build.
 */
package org.valnovik.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.Objects;

import util.NullChecks;

public final class FragmentComponentBuilderImpl implements BaseApplication_HiltComponents.FragmentC.Builder {
  public Fragment fragment;

  public final AppComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponent2 activityComponent;

  public FragmentComponentBuilderImpl(AppComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponent2 activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentComponent build() {
    // The fragment only gates build: the new FragmentCImpl is constructed from the three parent
    // components alone.
    NullChecks.checkBuilderRequirement(Fragment.class, fragment);
    return new FragmentCImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    // Null is rejected when set, so a null fragment fails here instead of at build; returning this
    // lets the call chain into build.
    Objects.requireNonNull(fragment);
    this.fragment = fragment;
    return this;
  }
}
