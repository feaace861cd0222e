/*
 * Base activity that lazily builds one ActivityComponentManager and exposes its generated
 * component. Its constructor registers a listener that injects the activity when the context first
 * becomes available. The default ViewModel factory is routed through Hilt's activity factory so
 * that ViewModels can be injected.
 */
package app.deeplink;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class DeeplinkHiltActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;
  public final Object lock = new Object();
  /**
   * Read and set by DeeplinkContextListener to keep injection to a single call.
   */
  public boolean injected = false;
  public DeeplinkHiltActivity() {
    // Registered in the constructor so the listener is already in place when the activity
    // dispatches its context-available event.
    addOnContextAvailableListener(new DeeplinkContextListener(this));
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking on a volatile field: racing threads build only one manager, and later
    // reads skip the lock.
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory stays as the delegate wrapped by Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
