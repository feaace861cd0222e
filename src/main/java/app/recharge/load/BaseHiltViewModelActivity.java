/*
 * Base activity that adds Hilt injection to a view-binding, view-model activity. The constructor
 * registers a RechargeContextListener, which injects through generatedComponent() once a context
 * exists. componentManager() creates the ActivityComponentManager lazily under componentLock.
 * initViews2 hands off to the subclass's observeState.
 */
package app.recharge.load;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;

public abstract class BaseHiltViewModelActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked null test in componentManager() never sees a half-built
     * manager from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped by RechargeContextListener so member injection runs at most once per instance.
     */
    public boolean injected = false;


    public BaseHiltViewModelActivity() {
        super();
        // Registered in the constructor so injection is queued before any context callback can
        // fire.
        addOnContextAvailableListener(new RechargeContextListener(this));
    }

    public abstract void observeState();

    @Override
    public void initViews2() {
        observeState();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Wraps the superclass factory so Hilt view models can be created for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
