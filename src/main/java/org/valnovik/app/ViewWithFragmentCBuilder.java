/*
 * Builds the component for views hosted in a fragment. view(...) takes a non-null View, and
 * build() checks it and returns a new ViewWithFragmentCImpl.
 */
package org.valnovik.app;

import android.view.View;

import checks.BuilderChecks;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

public final  class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder{

  public View view;

  /**
   * The four components are accepted but not stored; FragmentCImpl passes its whole chain here.
   */
  public ViewWithFragmentCBuilder(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponent2 activityCImpl,
      FragmentCImpl fragmentCImpl) {
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build(){
    BuilderChecks.checkBuilderRequirement(View.class, view);
    return new ViewWithFragmentCImpl();
  }
}
