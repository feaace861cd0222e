/*
 * Supplies SettingsActivity's Hilt component while leaving its binding and view model types to the
 * subclass. The constructor's context-available listener pulls the component from
 * componentManager, which builds the ActivityComponentManager once under componentManagerLock. It
 * then injects through the SettingsActivity injector interface, so a subclass of another type
 * fails the cast at injection.
 */
package settingsactions;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import org.valnovik.app.ui.profile.settings.SettingsActivity;
import org.valnovik.app.ui.profile.settings.SettingsActivity_GeneratedInjector;

/** Hilt base of SettingsActivity: injects it once its context is available. */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseActivity() {
    addOnContextAvailableListener(context -> {
      // The flag is set before injecting, so a repeated callback, even one raised during
      // injection, skips the body.
      if (!injected) {
        injected = true;
        ((SettingsActivity_GeneratedInjector) generatedComponent()).injectSettingsActivity((SettingsActivity) this);
      }
    });
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock makes a thread that waited on componentManagerLock
        // reuse the manager another thread just made.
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
