/*
 * Hilt base for FlexOfferFragment. On attach it builds a context wrapper tied to the fragment
 * component and injects the fragment once through EvroToFragment_GeneratedInjector. getContext
 * returns that wrapper, and onGetLayoutInflater clones the inflater onto a wrapper so inflated
 * views see the component. generatedComponent and componentManager share one lazily built
 * FragmentComponentManager, and the default view-model factory is routed through Hilt.
 */
package evroto;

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

import org.valnovik.app.ui.dashboard.offers.flex.EvroToFragment_GeneratedInjector;
import org.valnovik.app.ui.dashboard.offers.flex.FlexOfferFragment;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;
/** Hilt base of FlexOfferFragment (the Flex tab): builds its fragment component and injects it once on attach. */
public abstract class BaseVmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile and guarded by componentLock, so generatedComponent and componentManager end up
     * sharing one manager across threads.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Repeats the locked lazy creation done in componentManager. Whichever of the two runs first
     * creates the manager, and the other reuses it.
     */
    @Override
    public final Object generatedComponent() {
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
    /**
     * Built once by initializeComponentContext and kept for the fragment's lifetime. contextFixed
     * records FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and contextFixed is still false, so this
        // returns null. Once the wrapper exists and contextFixed is true, the wrapper is returned
        // even after super.getContext() becomes null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * The null check means the wrapper and the flag are set only on the first call; later calls,
     * including after a reattach, keep them.
     */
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
        // A wrapper from an earlier attach must resolve to this same activity. Attaching to a
        // different one fails with the given message instead of reusing a wrapper bound to the old
        // activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads inject. The shared injected flag makes whichever runs first do
        // it, and the other skips.
        if (!injected) {
            injected = true;
            ((EvroToFragment_GeneratedInjector) generatedComponent())
                    .injectEvroToFragment((FlexOfferFragment) this);
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same one-time injection as the Activity overload; the wrapper is initialised before the
        // component is asked for.
        if (!injected) {
            injected = true;
            ((EvroToFragment_GeneratedInjector) generatedComponent())
                    .injectEvroToFragment((FlexOfferFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater the fragment hands out is cloned onto a new wrapper, so views inflated
        // through it get a context linked to this fragment's component.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the superclass's default factory and returns the one used to create this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
