/*
 * Base activity that creates one ActivityComponentManager on demand and hands out its generated
 * component. The constructor attaches a listener so that injection happens as soon as a context is
 * available. ViewModels come from Hilt's activity factory, which wraps the default one.
 */
package app.logs;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class LogsHiltActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;
  public final Object lock = new Object();
  /**
   * Shared with LogsContextListener, which checks and sets it so that injection runs only once.
   */
  public boolean injected = false;
  public LogsHiltActivity() {
    // Adding the listener during construction means it exists before the context-available event
    // is sent.
    addOnContextAvailableListener(new LogsContextListener(this));
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // The unlocked check avoids locking once the manager exists. The locked recheck stops two
    // threads from each creating one.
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
    // The default factory is passed in as the fallback that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
