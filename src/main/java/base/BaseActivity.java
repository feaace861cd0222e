/*
 * Hilt base of an authenticated activity, injected as ManageSubscriptionActivity. Its constructor
 * registers a context-available listener that injects once, and that listener creates the activity
 * component through componentManager on first use. componentManager builds its manager with
 * double-checked locking on componentLock. getDefaultViewModelProviderFactory wraps the inherited
 * factory with Hilt's activity factory.
 */
package base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity;
import org.valnovik.app.ui.profile.settings.manage_subscription.ManageSubscriptionActivity_GeneratedInjector;

/** Hilt base of ManageSubscriptionActivity: injects it once its context is available. */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check sees a fully published manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // Set before injecting so any later callback of the listener does nothing.
                injected = true;
                ((ManageSubscriptionActivity_GeneratedInjector) generatedComponent()).injectManageSubscriptionActivity((ManageSubscriptionActivity) this);
            }
        });
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock: only the first of two racing callers builds the
                // manager.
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
        // The inherited factory is kept as the fallback handed to Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
