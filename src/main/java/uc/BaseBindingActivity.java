/*
 * Supplies LandingPageActivity's Hilt component on top of app.auth2.BaseActivity. componentManager
 * builds one ActivityComponentManager under componentManagerLock with double-checked locking, and
 * generatedComponent reads through it. The constructor's listener uses that component to inject
 * this activity through the LandingPageActivity injector interface, so a subclass of another type
 * fails the cast. The view model factory is the inherited one wrapped by Hilt's activity factory.
 */
package uc;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.LandingPageActivity;
import org.valnovik.app.ui.LandingPageActivity_GeneratedInjector;

/** Hilt base of LandingPageActivity: injects it once, when its context becomes available. */
public abstract class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the unlocked null check see only a manager that another thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseBindingActivity() {
    addOnContextAvailableListener(context -> {
      if (!injected) {
        // There is one injection per instance, because the flag flips before injecting.
        injected = true;
        ((LandingPageActivity_GeneratedInjector) generatedComponent()).injectLandingPageActivity((LandingPageActivity) this);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
