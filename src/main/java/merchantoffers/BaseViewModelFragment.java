/*
 * Hilt plumbing for the merchant offers fragment. A lazily built FragmentComponentManager supplies
 * the component, and onAttach injects the fragment through it. getContext and the layout inflater
 * hand out context wrappers bound to this fragment. The wrapper can only be built once
 * super.getContext() is non-null: getContext checks this, and onAttach ensures it by calling super
 * first.
 */
package merchantoffers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.braravia.merchant_offers.BraraviaMerchantOffersFragment_GeneratedInjector;
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersFragment;

import app.auth2.BaseViewModel;

/**
 * Hilt base of MerchantOffersFragment: builds the fragment component lazily and injects the fragment once, on
 * its first attach.
 */
public abstract class BaseViewModelFragment<VB extends ViewBinding, VM extends BaseViewModel> extends app.auth2.BaseViewModelFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once and then reused; later calls to initializeComponentContext keep it even if the
     * host context changes.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * volatile for the double-checked creation in componentManager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean componentInjected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return ((FragmentComponentManager) componentManager()).generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context, so null is returned and no wrapper is made.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (this.fragmentContextWrapper == null) {
            // Reads super.getContext(); calling the overridden getContext here would recurse back
            // into this method.
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection happens on the first attach only; a later attach of the same instance skips
        // it.
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((BraraviaMerchantOffersFragment_GeneratedInjector) generatedComponent()).injectBraraviaMerchantOffersFragment((MerchantOffersFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so the views it inflates get a context wrapping this fragment
        // rather than the bare host context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
