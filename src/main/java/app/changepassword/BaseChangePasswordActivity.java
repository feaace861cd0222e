/*
 * Hilt base for activities that injects the activity once through a lazily created
 * ActivityComponentManager. The constructor registers a ChangePasswordActivityListener, which on
 * the first context-available callback calls generatedComponent and injects through it.
 * componentManager and generatedComponent share the volatile manager field and componentLock, so
 * at most one manager is ever built. getDefaultViewModelProviderFactory wraps the superclass
 * factory in Hilt's activity factory.
 */
package app.changepassword;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseChangePasswordActivity<VB extends ViewBinding, VM extends BaseViewModel>
    extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {

  // Set to true once the activity has been injected.
  public boolean injected = false;

  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public BaseChangePasswordActivity() {
    addOnContextAvailableListener(new ChangePasswordActivityListener(this));
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock keeps two racing threads from each building one.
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
