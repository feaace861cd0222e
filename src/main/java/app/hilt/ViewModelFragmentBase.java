/*
 * Base fragment that wires Hilt into a fragment with both a view binding and a BaseViewModel.
 * Attaching builds a fragment-bound context wrapper and rejects reattachment to a different
 * activity. It then injects the fragment as ForgetPasswordFragment a single time, using the
 * injected flag. Contexts handed out by getContext and the layout inflater are wrapped, the
 * component manager is built lazily under componentLock, and view models come from the Hilt
 * fragment factory wrapped around the default one.
 */
package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordFragment;
import org.valnovik.app.ui.profile.forgetpassword.ForgetPasswordFragment_GeneratedInjector;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;

public abstract class ViewModelFragmentBase<VB extends ViewBinding, VM extends BaseViewModel>
        extends BaseViewModelFragment<VB, VM>
        implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set alongside the wrapper; true lets getContext return the stored wrapper even after the
     * underlying context is null.
     */
    public boolean needsContextFix;
    /**
     * Volatile for the double-checked creation; componentManager and generatedComponent both lock
     * componentLock, so only one manager is ever created.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager()
    {
        if (this.fragmentComponentManager == null) {
            synchronized(this.componentLock)
            {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager;
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null and null is returned, unless needsContextFix is
        // true.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        this.initializeComponentContext();

        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent()
    {
        if (this.fragmentComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.fragmentComponentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @MainThread
    @CallSuper
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Passes on first attach (no wrapper yet) or when the stored wrapper's activity is the one
        // now attaching; otherwise the fragment was kept across hosts.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        this.initializeComponentContext();

        // Inject fragment.
        if (!injected) {
            // Setting the flag first means the other onAttach overload, if it also runs, finds it
            // set and skips injection.
            injected = true;
            ((ForgetPasswordFragment_GeneratedInjector) generatedComponent())
                    .injectForgetPasswordFragment((ForgetPasswordFragment) this);
        }

    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();

        // Inject fragment.
        if (!injected) {
            injected = true;
            ((ForgetPasswordFragment_GeneratedInjector) generatedComponent())
                    .injectForgetPasswordFragment((ForgetPasswordFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment see a wrapper of the inflater's context tied to the
        // fragment.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        // Built once; needsContextFix is computed only at that moment, from the base context of
        // the first attach.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }



}
