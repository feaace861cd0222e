/*
 * Hilt base for ForceUpdateActivity, built on app.auth2.BaseActivity rather than AuthActivity. The
 * constructor's context-available listener injects the activity through the generated component.
 * That component comes from one ActivityComponentManager, created lazily under componentLock, and
 * the default view-model factory is passed through Hilt's DefaultViewModelFactories.
 */
package forceupdate;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.force_update.ForceUpdateActivity;
import org.valnovik.app.ui.force_update.ForceUpdateActivity_GeneratedInjector;

/** Hilt base of ForceUpdateActivity: injects it once its context is available. */
public abstract class ViewBindingActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the manager written inside the lock is seen fully constructed by the unlocked
     * first read.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewBindingActivity() {
        addOnContextAvailableListener(context -> {
            // Only the listener's first run injects, because of the injected flag. The cast throws
            // ClassCastException unless this is a ForceUpdateActivity.
            if (!injected) {
                injected = true;
                ((ForceUpdateActivity_GeneratedInjector) generatedComponent()).injectForceUpdateActivity((ForceUpdateActivity) this);
            }
        });
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // The unlocked check skips synchronisation once the manager is set; the locked recheck
        // makes racing first calls end up with one manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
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
