/*
 * Attaches a bottom-sheet fragment to Hilt. Either onAttach overload first creates a fragment
 * context wrapper from the host context. It then injects the concrete FlexIntroFragment once,
 * through the component of a lazily built FragmentComponentManager. getContext and the layout
 * inflater both hand out wrapped contexts, so lookups made from the fragment go through that
 * wrapper.
 */
package app.flex2;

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
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.ui.flex.FlexIntroBottomDialog_GeneratedInjector;

public abstract class FlexIntroBottomSheetBase<VB extends ViewBinding> extends BaseBottomSheetFragment<VB> implements GeneratedComponentManagerHolder {
  /**
   * Made once on first attach and kept; a later attach compares its activity with the new one.
   */
  public FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Taken from the host context together with the wrapper; when true, getContext returns the
   * wrapper even after detach.
   */
  public boolean disableGetContextFix;

  public boolean injected = false;

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the fragment is attached again to a different activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The framework's onAttach(Context) can also call onAttach(Activity), so this flag stops the
    // second overload from injecting again.
    if (!injected) {
      injected = true;
      ((FlexIntroBottomDialog_GeneratedInjector) generatedComponent()).injectFlexIntroBottomDialog((FlexIntroFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FlexIntroBottomDialog_GeneratedInjector) generatedComponent()).injectFlexIntroBottomDialog((FlexIntroFragment) this);
    }
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Reads super.getContext because the overridden getContext calls back into this method.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-binds the inflater to a wrapper around its own context that is tied to this fragment.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Stays null while detached unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the lock is only taken while no manager exists, and the second check
    // stops two threads from each creating one.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory gets the superclass factory to fall back on for view models it does not
    // create.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final @NotNull Dialog getDialog() {
    return super.getDialog();
  }
}
