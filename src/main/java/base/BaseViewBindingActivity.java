/*
 * Hilt base of an activity extending app.auth2.BaseActivity, injected as OnboardingActivity. A
 * listener registered in the constructor injects once when the context becomes available. It
 * builds the activity component through componentManager, which uses double-checked locking on
 * componentLock. The default view-model factory is wrapped by Hilt's activity factory.
 */
package base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.onboarding.OnboardingActivity;
import org.valnovik.app.ui.onboarding.OnboardingActivity_GeneratedInjector;

/** Hilt base of OnboardingActivity: injects it once its context is available. */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the first, unlocked check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseViewBindingActivity() {
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // The flag flips before injection, so injection happens at most once per instance.
                injected = true;
                ((OnboardingActivity_GeneratedInjector) generatedComponent()).injectOnboardingActivity((OnboardingActivity) this);
            }
        });
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // A second check under the lock keeps racing callers from building two managers.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
