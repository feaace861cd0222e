/*
 * Supplies ServiceSearchActivity's Hilt component and ties AuthActivity's view model type to
 * DigitalServicesViewModel. componentManager creates the ActivityComponentManager on first use,
 * and generatedComponent reads through it. The listener added in the constructor fetches that
 * component, casts it to the injector interface and injects this activity, so a subclass other
 * than ServiceSearchActivity fails the cast.
 */
package services;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.AuthActivity;
import org.valnovik.app.ui.services.DigitalServicesViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.services.search.ServiceSearchActivity;
import org.valnovik.app.ui.services.search.ServiceSearchActivity_GeneratedInjector;

/** Hilt base of ServiceSearchActivity: injects it once, when its context becomes available. */
public abstract class BaseActivity<VB extends ViewBinding> extends AuthActivity<VB, DigitalServicesViewModel> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseActivity() {
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((ServiceSearchActivity_GeneratedInjector) generatedComponent()).injectServiceSearchActivity((ServiceSearchActivity) this);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // This is double-checked creation. The unlocked test skips locking once the manager exists,
    // and the test under componentManagerLock keeps two threads from both creating one. volatile
    // publishes the finished object to other threads.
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
    // Hilt's activity factory wraps the inherited default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
