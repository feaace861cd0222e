/*
 * Hilt base for activities that injects the activity once through a lazily created
 * ActivityComponentManager. The constructor registers a SubAccountDetailsActivityListener, which
 * on the first context-available callback injects through generatedComponent. The concrete
 * activity must therefore be a SubAccountDetailsActivity. Both component methods share the
 * volatile manager field and componentLock, and getDefaultViewModelProviderFactory wraps the
 * superclass factory in Hilt's activity factory.
 */
package app.injection.subaccount;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base class for activities that shares code related to Hilt setup.
 */
public abstract class BaseSubAccountDetailsActivity<VB extends ViewBinding, VM extends BaseViewModel>
    extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {

  // Set to true once the activity has been injected.
  public boolean injected = false;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public BaseSubAccountDetailsActivity() {
    addOnContextAvailableListener(new SubAccountDetailsActivityListener(this));
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: after creation the volatile read returns without locking, and the
    // inner check stops two threads from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
