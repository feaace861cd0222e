/*
 * Base fragment that lazily builds a Hilt FragmentComponentManager, wraps its context in a
 * FragmentContextWrapper, and injects itself once on attach. Both onAttach overloads build the
 * context wrapper before injecting, and the injected flag lets only the first of them inject. The
 * layout inflater and getContext both hand out wrapped contexts, and view models come from Hilt's
 * fragment factory.
 */
package app.ui.offers;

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

import org.valnovik.app.ui.dashboard.offers.atl.ATLOfferFragment_GeneratedInjector;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;

public abstract class InjectableFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB,VM> implements GeneratedComponentManagerHolder {
    /** A holder for the component, so we can scope the component to the lifetime of this Fragment. */
    public volatile FragmentComponentManager fragmentComponentManager;

    /** A lock for lazily creating the fragment component manager. */
    public final Object componentLock = new Object();

    /** Whether the Fragment has already been injected. */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means concurrent callers end up sharing one
        // manager.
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
        // Mirrors generatedComponent, so either method may create the shared manager first.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    /** Holds a reference to the parent context. */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /** Flag from {@link FragmentGetContextFix} for the parent context. */
    public boolean contextFixed;

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and this returns null unless contextFixed is
        // true. When contextFixed is true it falls through to the wrapper instead.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once. Later calls, including after detach, reuse the first
        // wrapper and the contextFixed value read alongside it.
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
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // happens if this same instance is attached again to a new activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag is set first, so the other onAttach overload, if it also runs, does not inject
        // a second time. The cast requires this instance to be an OfferSingleFragment.
        if (!injected) {
            injected = true;
            ((ATLOfferFragment_GeneratedInjector) generatedComponent())
                    .injectATLOfferFragment((OfferSingleFragment) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is available when the wrapper is
        // built.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ATLOfferFragment_GeneratedInjector) generatedComponent())
                    .injectATLOfferFragment((OfferSingleFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the base inflater with a new FragmentContextWrapper, so views inflated here see a
        // context tied to this fragment. A fresh wrapper is created on every call.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory keeps the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
