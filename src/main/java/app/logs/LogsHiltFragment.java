/*
 * Gives a bottom sheet fragment Hilt injection support. It creates one FragmentComponentManager on
 * first use. It builds a context wrapper that getContext and inflated views share. On first
 * attach, it injects itself as LogFilterDialog through the generated log-filter injector. Both
 * onAttach overloads build the wrapper before injecting, and the injected flag stops a second
 * injection.
 */
package app.logs;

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
import org.valnovik.app.extra.utils.logs.LogFilterBottomDialog_GeneratedInjector;

public abstract class LogsHiltFragment<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManagerHolder {
    /**
     * Built once in initializeComponentContext and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Captured together with the wrapper. When true, getContext still returns the wrapper after
     * the host context becomes null.
     */
    public boolean contextFixed;
    /**
     * Volatile so that lock-free readers in componentManager see a fully constructed manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    /**
     * Guards injection, because either onAttach overload may be the first to reach it.
     */
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        // The first check skips the lock once the manager is set. The check under the lock makes
        // sure concurrent callers end up sharing a single instance.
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
        // With no host context and the fix flag off, null is returned, as for any unattached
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
        // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is this same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        initializeComponentContext();
        if (!injected) {
            // Setting the flag before injecting means re-entering onAttach during the inject call
            // will not inject again.
            injected = true;
            ((LogFilterBottomDialog_GeneratedInjector) generatedComponent())
                    .injectLogFilterBottomDialog((LogFilterDialog) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LogFilterBottomDialog_GeneratedInjector) generatedComponent())
                    .injectLogFilterBottomDialog((LogFilterDialog) this);
        }
    }

    // Initialize the context fields for FragmentComponentManager.
    // This methods is not thread safe.
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Reads super.getContext() directly, since the overridden getContext calls this method
            // and would loop while the wrapper is still null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the wrapped context, so they can reach
        // this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so ViewModels obtained here can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @NotNull
    public final Dialog getDialog() {
        return super.getDialog();
    }
}
