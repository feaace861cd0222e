/*
 * Application base that creates the app-wide component on first request, through an
 * ApplicationComponentManager whose supplier wraps this application in a ContextModule. In
 * onCreate it injects the BaseApplication subclass exactly once, before the platform's own
 * onCreate runs.
 */
package org.valnovik.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import appcontext.ContextModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseApplication extends Application implements
    GeneratedComponentManagerHolder {

  /**
   * The supplier runs only when the manager first needs the component, not at field
   * initialization.
   */
  public final ApplicationComponentManager applicationComponentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          ContextModule module = new ContextModule(HiltBaseApplication.this);
          return new AppComponentImpl(module);
        }
      });

  @Override
  public final GeneratedComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager.generatedComponent();
  }

  /**
   * Guards against a second injection if onCreate runs again on the same object.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {

    if (!injected) {
      // The cast assumes this object is a BaseApplication; any other subclass throws
      // ClassCastException here.
      injected = true;

      ((BaseApplication_GeneratedInjector) generatedComponent()).injectBaseApplication((BaseApplication) this);
    }

    super.onCreate();
  }
}
