/*
 * Connects OffersFragment2 to the BTL offers fragment's Hilt component. Both onAttach overloads
 * build the context wrapper first and then inject, guarded by a shared flag, so whichever overload
 * the framework calls first does the work. The component manager is created lazily under a lock.
 * getContext() and onGetLayoutInflater() hand out Hilt wrappers around the host context, so
 * inflation and lookups reach the fragment component.
 */
package app.offers.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.dashboard.offers.btl.BTLOffersFragment_GeneratedInjector;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;
/** Hilt base of OffersFragment2 (the for-you tab): builds its fragment component and injects it once on attach. */
public abstract class BaseFragment<VB extends ViewBinding> extends BaseViewModelFragment<VB, BaseViewModel> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager built inside the lock is visible to the unlocked checks in
     * generatedComponent() and componentManager().
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The same double-checked creation as componentManager(), repeated here so that either
        // call may come first.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is first created; when true, getContext() keeps
     * returning that wrapper even after the base context goes null.
     */
    public boolean contextFixed;

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextFixed false this returns
        // null; with it true, the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity from the one the existing wrapper was built
        // on. A first attach passes, because the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // This flag is shared with onAttach(Context), so only one of the two overloads injects.
        if (!injected) {
            injected = true;
            ((BTLOffersFragment_GeneratedInjector) generatedComponent())
                    .injectBTLOffersFragment((OffersFragment2) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((BTLOffersFragment_GeneratedInjector) generatedComponent())
                    .injectBTLOffersFragment((OffersFragment2) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper tied to it.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
