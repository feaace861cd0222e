/*
 * Base activity that wires Hilt into a view-binding activity. Its constructor registers an
 * ActivityContextListener that injects once a context exists. The component manager is created
 * lazily under a lock by whichever of generatedComponent or componentManager runs first. View
 * models get the Hilt activity factory wrapped around the default one.
 */
package app.hilt;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ViewBindingActivityBase<VB extends ViewBinding>
        extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder
{
    /**
     * Volatile so the double-checked creation below publishes a fully built manager to other
     * threads; both accessors share componentLock, so at most one manager is created.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();

    /**
     * Read and set by ActivityContextListener to limit injection to one run.
     */
    public boolean injected = false;

    public ViewBindingActivityBase()
    {
        super();
        addOnContextAvailableListener(new ActivityContextListener(this));
    }


    @Override
    public final Object generatedComponent() {
        if (this.activityComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager()
    {
        if (this.activityComponentManager == null) {
            synchronized(this.componentLock)
            {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
