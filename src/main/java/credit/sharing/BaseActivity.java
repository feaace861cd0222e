/*
 * Hilt base for CreditBalanceSharingActivity. Its constructor registers a context-available
 * listener that injects the activity through the generated component. That component comes from
 * one ActivityComponentManager, built lazily under a lock, and the default view-model factory is
 * routed through Hilt's DefaultViewModelFactories.
 */
package credit.sharing;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity;
import org.valnovik.app.ui.credit_balance_sharing.CreditBalanceSharingActivity_GeneratedInjector;

/** Hilt base of CreditBalanceSharingActivity: injects it once, when its context becomes available. */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager created under the lock is seen fully built by threads that read it
   * without locking.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public BaseActivity() {
    // The injected flag limits injection to the listener's first run. The casts require the
    // runtime object to be a CreditBalanceSharingActivity; otherwise they throw
    // ClassCastException.
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((CreditBalanceSharingActivity_GeneratedInjector) generatedComponent()).injectCreditBalanceSharingActivity((CreditBalanceSharingActivity) this);
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // The outer null check skips the lock once the manager exists. The inner check, under the
    // lock, stops two threads from each building one.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
