/*
 * Base fragment that wires in Hilt. It creates one fragment component manager on first use and
 * wraps the host context in a Hilt context wrapper on attach. It then injects itself once through
 * the generated component. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * lookups and inflated views see the fragment's component. The default ViewModel factory goes
 * through Hilt's fragment factory.
 */
package app.fragment;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.gift.daily.DailyGiftRedeemDialog_GeneratedInjector;

import app.auth2.BaseFragment;
import app.auth2.BaseViewModel;

public abstract class BaseFragmentWithBinding<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM>  implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext from the context seen at the first attach, and
     * reused afterwards.
     */
    public FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. getContext reads it to decide whether a
     * wrapper is still returned while the fragment has no base context.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final GeneratedComponentManager componentManager() {
        // Double-checked locking. The volatile read avoids the lock once the manager exists, and
        // the inner check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
    public final Context getContext() {
        // Returns null before the first attach. After detach, the old wrapper is returned only if
        // the get-context fix was disabled at that first attach.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        // With a null base context this line is reached only when the flag is true. The flag
        // becomes true only where the wrapper is built, so the call finds the wrapper present and
        // never wraps a null context.
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The null check makes repeated calls harmless. Both onAttach overloads and getContext
        // call this method, and the wrapper and flag stay fixed from the first call.
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Marked before injecting. The flag is shared with the other onAttach overload, so the
        // fragment is injected once even if both overloads run during an attach.
        if (!injected) {
            injected = true;

            DailyGiftRedeemDialog_GeneratedInjector injector =
                    (DailyGiftRedeemDialog_GeneratedInjector) generatedComponent();
            injector.injectDailyGiftRedeemDialog((DailyGiftRedeemDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper around it, so views inflated for this fragment
        // get a context tied to the fragment's component.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached to a different activity than the one its cached
        // wrapper was built from. That wrapper and component would still refer to the old
        // activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;

            DailyGiftRedeemDialog_GeneratedInjector injector =
                    (DailyGiftRedeemDialog_GeneratedInjector) generatedComponent();
            injector.injectDailyGiftRedeemDialog((DailyGiftRedeemDialog) this);
        }
    }

    /**
     * Shared by both onAttach overloads.
     */
    public boolean injected = false;
}
