/*
 * Gives a BaseActivity subclass a per-instance ActivityComponentManager and registers
 * WelcomeGiftContextListener from the constructor, so injection happens once AndroidX dispatches
 * context availability. That listener reads and sets the public injected flag. It reaches the
 * component through generatedComponent(), which builds the manager on first use via
 * componentManager().
 */
package gift.hilt;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/*
  Hilt base activity: injects WelcomeGiftActivity once a context is available.
*/
public abstract class HiltWelcomeGiftActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set by WelcomeGiftContextListener before it injects, so injection runs at most once per
   * instance.
   */
  public boolean injected = false;

  public HiltWelcomeGiftActivity() {
    addOnContextAvailableListener(new WelcomeGiftContextListener(this));
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the volatile read lets later calls skip componentLock, and the
    // second check under the lock keeps two racing threads from each creating a manager.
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
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
