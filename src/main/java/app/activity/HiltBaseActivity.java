/*
 * Base activity that builds a single Hilt activity component manager on first use and exposes its
 * generated component. The constructor registers a context listener that performs the one-time
 * injection. Default ViewModel creation is routed through Hilt's activity factory.
 */
package app.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;

public abstract class HiltBaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    public volatile ActivityComponentManager componentManager = null;

    public HiltBaseActivity() {
        // The listener is registered in the constructor, before any context exists, so it is in
        // place for the first context-available dispatch.
        this.addOnContextAvailableListener(new CreditInfoContextListener(this));
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking. The volatile field lets callers skip the lock once the manager
        // exists, and the second null check under the lock keeps two threads from each creating
        // one.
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
        // Wraps the framework's default factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }


    /**
     * Read and set only by the context listener.
     */
    public boolean injected = false;
}
