/*
 * Gives an activity a lazily created Hilt component and injects it through a listener that the
 * constructor registers, which fires once the context exists. The component is built on the first
 * call to componentManager() and reused afterwards; generatedComponent() and the injection
 * listener both reach it through that method. ViewModels get Hilt's activity factory wrapped
 * around the default one.
 */
package app.ui.activity;

import androidx.lifecycle.ViewModelProvider;

import app.auth2.BaseViewModel;
import app.base.BaseViewModelActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base activity that holds the Hilt activity component and injects the activity once its
 * context is available.
 *
 */
public abstract class HiltBindingActivity<VM extends BaseViewModel> extends BaseViewModelActivity<VM> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBindingActivity() {
        super();
        // Register the context aware listener so we can inject the activity
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock in the common case,
        // then read again under componentLock so two threads cannot each build a manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
