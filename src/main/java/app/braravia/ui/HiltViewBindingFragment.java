/*
 * A base fragment that connects view-binding fragments to Hilt. It lazily creates one
 * FragmentComponentManager under a lock, and wraps the fragment's context so that getContext and
 * layout inflation go through the component. It injects the fragment once when it is attached.
 * Both onAttach overloads build the context wrapper before injecting, and the componentInjected
 * flag stops the second overload from injecting again. The default ViewModel factory is routed
 * through Hilt's fragment factory.
 */
package app.braravia.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import org.valnovik.app.ui.braravia.sub.BraraviaSubFragment_GeneratedInjector;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;

public abstract class HiltViewBindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and then reused; it stays null until the first
     * attach or the first getContext on an attached fragment.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;
    /**
     * Set from FragmentGetContextFix after the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the fragment is detached.
     */
    public boolean contextFixApplied;
    /**
     * Volatile so that the unlocked null check in the double-checked locking below sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps track of whether we've injected the Fragment. If not guarded, we can get into situations where we're injecting more than once.
     */
    public boolean componentInjected = false;

    /**
     * The unlocked check avoids taking the lock once the manager exists, and the second check
     * inside the lock stops two threads from each creating a manager.
     */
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

    /**
     * Uses the same lazy creation as componentManager, then asks the manager for the component;
     * onAttach casts this result to the injector.
     */
    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    /*
     * Returns the component context wrapper, or null while detached unless contextFixApplied is set.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        // contextFixApplied only becomes true inside initializeComponentContext after the wrapper
        // is assigned. So when super.getContext() is null, this point is reached only with the
        // wrapper already present.
        this.initializeComponentContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory, which uses it as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /*
     * Lazily wraps the fragment's context so that it can serve the component.
     */
    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so the wrapper keeps the first context it was
        // given; the Activity overload of onAttach relies on this for its check.
        if (this.fragmentContextWrapper == null) {
            final Context superContext = super.getContext();
            this.fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(final Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The casts hold only when the concrete fragment is BraraviaSubFragment; any other
            // subclass fails with ClassCastException.
            BraraviaSubFragment_GeneratedInjector fragmentInjector = ((BraraviaSubFragment_GeneratedInjector) this.generatedComponent());
            fragmentInjector.injectBraraviaSubFragment((BraraviaSubFragment) this);
        }
    }

    /*
     * Clones the inflater so that views are inflated with the component context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        // Clones the inflater in the component context wrapper, leaving the superclass inflater
        // unchanged.
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(final android.app.Activity activity) {
        super.onAttach(activity);
        // A first attach, with a null wrapper, always passes; a later attach passes only if the
        // wrapper's activity is the same one being attached.
        boolean ensurcontextatachcalledfromctivity = this.fragmentContextWrapper == null || FragmentComponentManager.findActivity(this.fragmentContextWrapper) == activity;
        Preconditions.checkState(ensurcontextatachcalledfromctivity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        this.initializeComponentContext();
        // This is the same once-only guard as in the Context overload, so only the overload that
        // runs first performs the injection.
        if (!this.componentInjected) {
            this.componentInjected = true;
            BraraviaSubFragment_GeneratedInjector fragmentInjector = ((BraraviaSubFragment_GeneratedInjector) this.generatedComponent());
            fragmentInjector.injectBraraviaSubFragment((BraraviaSubFragment) this);
        }
    }
}
