/*
 * Base fragment that performs Hilt injection for OffersFragment and supplies Hilt's fragment
 * context wrapper. Both onAttach overloads first build the wrapper through
 * initializeComponentContext, then inject once, guarded by injected. The Activity overload also
 * checks that a re-attach targets the same activity. getContext and onGetLayoutInflater hand out
 * the wrapped context instead of the plain host context. componentManager() lazily creates the
 * FragmentComponentManager under componentLock.
 */
package offers;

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

import org.valnovik.app.ui.dashboard.offers.OffersFragment;
import org.valnovik.app.ui.dashboard.offers.OffersFragment_GeneratedInjector;

import app.auth2.BaseViewModel;
import app.auth2.BaseViewModelFragment;

public abstract class BaseHiltBindingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built once on first attach or getContext call and never reset here, so it stays bound to the
     * first host activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read by getContext when the fragment
     * has no host context.
     */
    public boolean contextFixApplied;
    /**
     * Volatile for the double-checked locking in componentManager().
     */
    public volatile FragmentComponentManager componentManagerField;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (componentLock) {
                if (componentManagerField == null) {
                    componentManagerField = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerField;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Only the first attach injects; later attaches keep the members already set. The cast
        // requires this to be an OffersFragment.
        if (!injected) {
            injected = true;
            ((OffersFragment_GeneratedInjector) generatedComponent())
                    .injectOffersFragment((OffersFragment) this);
        }
    }

    @MainThread
    @CallSuper
    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach must belong to this same activity; a different
        // activity makes checkState throw IllegalStateException with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((OffersFragment_GeneratedInjector) generatedComponent())
                    .injectOffersFragment((OffersFragment) this);
        }
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once, around the host context returned by
        // super.getContext().
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the flag false: returns null. Otherwise it builds the wrapper if needed
        // and returns it, so an existing wrapper is still returned after detach when the flag is
        // true.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the host inflater into a wrapper around that inflater, so views inflated by this
        // fragment get the Hilt wrapper context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
