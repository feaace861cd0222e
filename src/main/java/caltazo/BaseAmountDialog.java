/*
 * Hilt base of an authenticated activity, injected as ActivityConfirmPassword. The constructor
 * adds a listener that injects once when the context becomes available. That first call builds the
 * activity component through componentManager, which guards creation with double-checked locking.
 * The default view-model factory is wrapped by Hilt's activity factory.
 */
package caltazo;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword;
import org.valnovik.app.ui.profile.settings.biometeric.ActivityConfirmPassword_GeneratedInjector;

/** Hilt base of ActivityConfirmPassword: injects it once its context is available. */
public abstract class BaseAmountDialog<VB extends ViewBinding, VM extends BaseViewModel> extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseAmountDialog() {
    addOnContextAvailableListener(context -> {
      if (!injected) {
        // Set before injecting, so a repeated context callback skips injection.
        injected = true;
        ((ActivityConfirmPassword_GeneratedInjector) generatedComponent()).injectActivityConfirmPassword((ActivityConfirmPassword) this);
      }
    });
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock so concurrent callers share one manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
