/*
 * Supplies VoucherActivity's Hilt component on top of app.auth2.BaseActivity and fixes its setup
 * hooks. componentManager builds the ActivityComponentManager once, with double-checked locking on
 * componentLock, and generatedComponent reads through it. The context-available listener injects
 * through the VoucherActivity injector, so a subclass of another type fails the cast. Subclasses
 * fill in initTabs and setupListeners, and the data hook does nothing.
 */
package voucher;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.voucher.VoucherActivity;
import org.valnovik.app.ui.voucher.VoucherActivity_GeneratedInjector;

/**
 * Hilt base of VoucherActivity: injects it once a context is available, and builds the screen
 * through initTabs and setupListeners.
 */
public abstract class BaseVoucherActivity<VB extends ViewBinding> extends BaseActivity<VB>
        implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentLock = new Object();
  /**
   * Flipped before injecting, so repeated context-available callbacks inject only once.
   */
  public boolean injected = false;

  public BaseVoucherActivity() {
    addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((VoucherActivity_GeneratedInjector) generatedComponent()).injectVoucherActivity((VoucherActivity) this);
      }
    });
  }

  public abstract void initTabs();

  public abstract void setupListeners();

  @Override
  public void initViews() {
    // Tabs come first and listeners second, so setupListeners always runs after initTabs has
    // returned.
    initTabs();
    setupListeners();
  }

  @Override
  public void initData() {
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        // The recheck under componentLock stops a second thread from replacing a manager the first
        // thread just made.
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
