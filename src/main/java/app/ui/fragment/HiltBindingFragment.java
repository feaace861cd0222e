/*
 * Gives a fragment a lazily built Hilt component, a context wrapper tied to that component, and
 * one-time injection on attach. Either onAttach overload creates the wrapper through
 * initializeComponentContext and then injects. That wrapper is also what getContext() hands out
 * and what the layout inflater is cloned into, so callers and inflated views see the fragment's
 * component context. The injected flag and the wrapper persist across repeated attaches, and
 * onAttach(Activity) checks that a repeat attach uses the same activity. ViewModels use Hilt's
 * fragment factory layered over the default.
 */
package app.ui.fragment;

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

import org.valnovik.app.ui.login.login.LoginFragment_GeneratedInjector;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;

/**
 * Base fragment that holds the Hilt fragment component, wraps its context and injects the
 * login fragment on attach.
 *
 * @param <VB> Type of Binding Class. Use only classes which extends ViewBinding class.
 */
public abstract class HiltBindingFragment<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /** True when the getContext() fix is disabled for this fragment's context. */
    public boolean contextFixApplied;
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

    @Override
    public final GeneratedComponentManager componentManager() {
        // The field is checked again under componentLock, so only one manager is ever created even
        // if two threads arrive together.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final @Nullable Context getContext() {
        // With no base context the fragment is detached, and it reports null unless the fix is
        // disabled. contextFixApplied only becomes true after the wrapper has been built, so in
        // that case the existing wrapper is returned without touching the null base context.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        } else {
            initializeComponentContext();
            return fragmentContextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Builds the wrapper at most once; later calls, including those from getContext(), keep
        // the first one.
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, the existing wrapper must resolve to the same activity; a
        // different activity fails the check.
        Preconditions.checkState(
                fragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(fragmentContextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void inject() {
        // Injects only once, even when onAttach runs again.
        if (!injected) {
            injected = true;
            ((LoginFragment_GeneratedInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes views inflated by this fragment see the fragment's
        // component context rather than the plain one.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
