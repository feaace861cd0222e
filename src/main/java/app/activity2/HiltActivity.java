/*
 * Base activity that joins Hilt. The constructor registers a listener that injects the activity
 * once its context is available. That injection reaches the component manager, which is created
 * lazily and at most once, under componentLock. ViewModels are built through Hilt's activity
 * factory, which is layered over the superclass's default factory.
 */
package app.activity2;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;

public abstract class HiltActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set only by ActivityContextListener, so injection runs once per instance.
     */
    public boolean injected = false;

    public HiltActivity() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Uses the same double-checked creation as componentManager(), so both methods share one
        // manager.
        if (this.activityComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to Hilt's activity factory builder, which uses it
        // as the underlying factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
