/*
 * Supplies Hilt injection for a view-binding fragment built on BaseViewModelFragment, creating its
 * component lazily and injecting members once on attach. Both onAttach overloads build a context
 * wrapper from the host context, then ask the fragment component for an injector and inject the
 * instance as a ChangePasswordFragment. getContext hands out the same wrapper, and the layout
 * inflater is cloned into a wrapper context, so inflated views can reach the fragment's component.
 * The default ViewModel factory is wrapped by Hilt's fragment factory. The injected flag and the
 * null check on the wrapper keep both setup steps from repeating on later attaches.
 */
package app.profile.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.profile.changepassword.ChangePasswordFragment;
import org.valnovik.app.ui.profile.changepassword.ChangePasswordFragment_GeneratedInjector;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;

public abstract class BaseViewBindingFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created lazily by componentManager; volatile so a thread that sees it non-null also sees it
     * fully built.
     */
    public volatile FragmentComponentManager fragmentComponentManager;

    /**
     * Guards the one-time creation of fragmentComponentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so a second onAttach call, through either overload, does not inject
     * again.
     */
    public boolean injected = false;
    /**
     * Wraps the host context; built once by initializeComponentContext and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the host
     * context; when true, getContext returns the wrapper even after the superclass context has
     * become null.
     */
    public boolean contextFixApplied;

    @NonNull
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check inside the lock stops two threads from each creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater resolve against the fragment's component
        // rather than only the activity's.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Before attachment there is no context, unless the get-context fix is disabled.
    @Nullable
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        // Builds the wrapper on first use if getContext runs once a context exists but before
        // onAttach has built it.
        initializeComponentContext();
        return componentContextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, passed in as the delegate, so ViewModels bound in Hilt can
        // be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already built for a different activity means this instance was reattached to a
        // new host; the check fails then instead of reusing a stale context.
        Preconditions.checkState(componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast assumes the generated component implements
            // ChangePasswordFragment_GeneratedInjector and that this instance is a
            // ChangePasswordFragment.
            ChangePasswordFragment_GeneratedInjector injector = (ChangePasswordFragment_GeneratedInjector) generatedComponent();
            injector.injectChangePasswordFragment((ChangePasswordFragment) this);
        }
    }

    @CallSuper
    @SuppressWarnings("Deprecation")
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same setup as the Activity overload, without the host-activity check.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ChangePasswordFragment_GeneratedInjector injector = (ChangePasswordFragment_GeneratedInjector) generatedComponent();
            injector.injectChangePasswordFragment((ChangePasswordFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so later changes to the superclass context do
        // not replace it.
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
