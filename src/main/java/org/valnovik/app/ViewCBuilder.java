/*
 * Builds the view component. view(...) must get a non-null View, and build() checks it before
 * returning a new ViewCImpl.
 */
package org.valnovik.app;

import android.view.View;

import checks.BuilderChecks;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import java.util.Objects;

public final  class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder{

  public View view;

  /**
   * None of the three components is stored, so the built component carries nothing from them.
   */
  public ViewCBuilder(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponent2 activityCImpl) {
  }

  @Override
  public ViewComponentBuilder view(View view) {
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewComponent build(){
    BuilderChecks.checkBuilderRequirement(View.class, view);
    return new ViewCImpl();
  }
}
