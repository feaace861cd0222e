/*
 * Base for view-binding activities that host a Hilt activity component. The constructor registers
 * a listener that injects members once a context exists. The component manager is created on first
 * request and shared by later calls. The default ViewModel factory is wrapped so Hilt can build
 * ViewModels.
 */
package app.activity.hilt;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;

public abstract class HiltViewBindingActivity<VB extends ViewBinding,VM extends BaseViewModel> extends AuthActivity<VB,VM>
		implements GeneratedComponentManagerHolder {
	// Lazily created instance of ActivityComponentManager.
	public volatile ActivityComponentManager activityComponentManager;
	// Used for synchronization on access to activityComponentManager.
	public final Object lock = new Object();
	// Whether injection has happened in this Activity.
	public boolean injected = false;

	public HiltViewBindingActivity() {
		super();
		// Registered here so the listener is already in place before the context becomes
		// available.
		addOnContextAvailableListener(new HelpSupportContextListener(this));
	}

	@Override
	public final GeneratedComponentManager componentManager() {
		// Double-checked locking: the volatile field makes the unlocked read see a fully built
		// manager, and the second check under the lock stops two threads from each creating one.
		if (activityComponentManager == null) {
			synchronized (lock) {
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
