/*
 * Base fragment that joins Hilt. On attach it wraps the host context in a wrapper tied to this
 * fragment, then injects itself as a HomeFragment through the lazily created component. getContext
 * and the layout inflater hand out wrapped contexts, so views and lookups reach the fragment's
 * component. The component manager is created at most once under componentLock. The injected flag
 * keeps the two onAttach overloads from injecting twice. ViewModels come from Hilt's fragment
 * factory, layered over the superclass's default.
 */
package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.dashboard.home.HomeFragment;
import org.valnovik.app.ui.dashboard.home.HomeFragment_GeneratedInjector;

public abstract class HiltFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built once in initializeComponentContext and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    /**
     * Holds the result of the get-context flag check. When it is true, getContext keeps returning
     * the wrapper even after the base context has become null.
     */
    public boolean contextFixApplied;

    /**
     * Volatile so that the unlocked first null check sees a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, before attach or after detach unless the flag is set, null is
        // returned instead of building a wrapper around null.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        } else {
            // The wrapper is built on first use and never rebuilt, so after a detach the old one
            // is still returned.
            this.initializeComponentContext();
            return fragmentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag, and later calls keep both
        // values. The base context must be non-null by then, which the onAttach overloads ensure
        // by calling super first.
        if (this.fragmentContext == null) {
            Context superActivity = super.getContext();
            this.fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superActivity, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        this.initializeComponentContext();
        // Setting the flag before injecting means whichever onAttach overload runs first does the
        // injection and the other one skips it.
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a fragment-bound wrapper, so views inflated here can resolve
        // this fragment's component from their context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = fragmentContext;
        // On the first attach the wrapper is null and the check passes. A later attach to a
        // different activity fails here, because the kept wrapper is still bound to the old
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }
}
