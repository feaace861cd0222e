/*
 * Builds the view-model component from the singleton and activity-retained components. Callers
 * supply a SavedStateHandle and a ViewModelLifecycle, each rejected at once if null. build() then
 * checks the handle and returns a ViewModelCImpl created from the two stored components alone.
 */
package org.valnovik.app;

import androidx.lifecycle.SavedStateHandle;

import checks.BuilderChecks;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

public final  class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder{

  public final AppComponentImpl singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(AppComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  /**
   * Setters return this, so calls can be chained in either order before build().
   */
  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(lifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build(){
    // Only savedStateHandle goes to the requirement check; whether viewModelLifecycle was set is
    // not checked here.
    BuilderChecks.checkBuilderRequirement(SavedStateHandle.class, savedStateHandle);
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
  }
}
