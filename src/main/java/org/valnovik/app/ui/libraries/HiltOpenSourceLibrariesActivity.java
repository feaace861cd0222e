/*
 * Gives OpenSourceLibrariesActivity its Hilt injection. A listener registered in the constructor
 * injects the activity once its context becomes available, using a component manager that is
 * created lazily on first use. The default ViewModel factory is wrapped too, so Hilt ViewModels
 * resolve in this activity.
 */
package org.valnovik.app.ui.libraries;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.auth2.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import org.valnovik.app.ui.libraries.OpenSourceLibrariesActivity;
import org.valnovik.app.ui.libraries.OpenSourceLibrariesActivity_GeneratedInjector;

/** Hilt base of OpenSourceLibrariesActivity: injects it once its context is available. */
public abstract class HiltOpenSourceLibrariesActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltOpenSourceLibrariesActivity() {
    // Registering in the constructor puts the listener in place before any context arrives.
    addOnContextAvailableListener(context -> {
      // The flag keeps injection to a single run if the listener is called again.
      if (!injected) {
        injected = true;
        ((OpenSourceLibrariesActivity_GeneratedInjector) generatedComponent()).injectOpenSourceLibrariesActivity((OpenSourceLibrariesActivity) this);
      }
    });
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // This is double-checked locking on the volatile field, so concurrent first calls still end up
    // with one manager.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt ViewModels can be created for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
