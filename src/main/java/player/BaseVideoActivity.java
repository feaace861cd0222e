/*
 * Gives VideoActivity its Hilt injection. The constructor registers a context-available listener
 * that injects the activity once, through a component manager created on first use. The default
 * ViewModel factory is also wrapped, so Hilt ViewModels resolve here.
 */
package player;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.auth2.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import org.valnovik.app.ui.video.VideoActivity;
import org.valnovik.app.ui.video.VideoActivity_GeneratedInjector;

/** Hilt base of VideoActivity: injects it once its context is available. */
public abstract class BaseVideoActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseVideoActivity() {
    // The listener is added in the constructor, so it is registered before the activity's context
    // becomes available.
    addOnContextAvailableListener(context -> {
      // The flag keeps injection to a single run even if the listener is called more than once.
      if (!injected) {
        injected = true;
        ((VideoActivity_GeneratedInjector) generatedComponent()).injectVideoActivity((VideoActivity) this);
      }
    });
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // This is double-checked locking. Only the first caller builds the manager, and later reads
    // skip the lock.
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
    // Wraps the default factory so ViewModels annotated for Hilt can be built for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
