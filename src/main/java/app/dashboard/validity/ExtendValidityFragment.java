/*
 * Adds dependency-injection plumbing to a bottom sheet fragment. It lazily builds one
 * FragmentComponentManager. It wraps the host context so getContext and inflated views see the
 * wrapper. On first attach, it injects the fragment through the generated injector, casting itself
 * to ExtendValidityDialog. Either onAttach overload sets up the context wrapper before injecting,
 * and the injected flag keeps injection to a single call.
 */
package app.dashboard.validity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseBottomSheetFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.ui.dashboard.home.validity.ExtendValidityBottomDialog_GeneratedInjector;

public abstract class ExtendValidityFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Created once by initializeComponentContext and returned from getContext after that.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the host context at the same time the wrapper is built. When true, getContext
     * keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextFixed;
    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads inject, so this flag makes sure only the first one that runs does
     * so.
     */
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking: the unlocked read serves the common case. The second check
        // inside the lock makes sure two racing threads create only one manager.
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix flag unset, this reports no context, the same as a detached
        // fragment.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning this same fragment instance was attached to a second host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initializeComponentContext();
        if (!injected) {
            // The flag is set before the inject call, so an onAttach that runs again during
            // injection does not inject twice.
            injected = true;
            ((ExtendValidityBottomDialog_GeneratedInjector) generatedComponent())
                    .injectExtendValidityBottomDialog((ExtendValidityDialog) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ExtendValidityBottomDialog_GeneratedInjector) generatedComponent())
                    .injectExtendValidityBottomDialog((ExtendValidityDialog) this);
        }
    }

    // Initialize the context fields for FragmentComponentManager.
    // This methods is not thread safe.
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls back into this
            // method and would recurse while the wrapper is still null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context gives views inflated for this fragment a
        // context tied to the fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that ViewModels created through
        // this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NotNull
    public final Dialog getDialog() {
        return super.getDialog();
    }
}
