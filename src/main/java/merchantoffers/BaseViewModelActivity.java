/*
 * Hilt plumbing for the offer detail activity. The constructor registers a listener that injects
 * the activity once a context exists. componentManager builds the ActivityComponentManager lazily,
 * and generatedComponent reads the activity component from it. A subclass other than
 * BraraviaMerchantOfferDetailActivity fails the listener's cast.
 */
package merchantoffers;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity;
import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOfferDetailActivity_GeneratedInjector;

import app.auth2.AuthActivity;
import app.auth2.BaseViewModel;

/**
 * Hilt base of BraraviaMerchantOfferDetailActivity: owns the activity component manager and injects the activity once its
 * context is available.
 */
public abstract class BaseViewModelActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AuthActivity<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile, so a thread that sees it non-null after the unlocked check also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseViewModelActivity() {
        addOnContextAvailableListener(context -> {
            // The flag keeps injection to a single run if the listener fires more than once.
            if (!injected) {
                injected = true;
                ((BraraviaMerchantOfferDetailActivity_GeneratedInjector) generatedComponent()).injectBraraviaMerchantOfferDetailActivity((BraraviaMerchantOfferDetailActivity) this);
            }
        });
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked: the lock is taken only while the manager is still null.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return ((ActivityComponentManager) componentManager()).generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // super's factory is passed in as the delegate behind Hilt's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
