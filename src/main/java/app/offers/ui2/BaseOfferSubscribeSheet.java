/*
 * Sets up Hilt injection for a bottom-sheet fragment. When the fragment attaches, it wraps the
 * host context, builds the fragment component manager on first use and injects the fragment's
 * members once. getContext and onGetLayoutInflater return the wrapped context, so context lookups
 * and inflated views reach the fragment component. Injection casts this to OfferSubscribeDialog,
 * so attaching any other subclass throws ClassCastException.
 */
package app.offers.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import app.auth2.AuthFragment;
import app.auth2.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.ui.dashboard.offers.dialogs.OfferSubscribeBottomSheet_GeneratedInjector;

public abstract class BaseOfferSubscribeSheet<VB extends ViewBinding, VM extends BaseViewModel> extends AuthFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and never cleared; onAttach(Activity) reads it to
   * check which activity the fragment was first attached to.
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * When FragmentGetContextFix reports the fix disabled, getContext keeps returning the wrapper
   * even after the host context becomes null.
   */
  public boolean componentContextInjected;

  /**
   * Volatile so the unlocked null check in the lazy getters never sees a half-built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object fragmentComponentManagerLock = new Object();

  /**
   * Both onAttach overloads can run for one attach; this flag makes the second one skip injection.
   */
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the first null check avoids the lock once the manager exists, and
    // the second stops two threads from each creating a manager.
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Repeats the lazy creation in componentManager, then asks the manager for its component.
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before the first attach, super.getContext() is null and the flag is false, so this returns
    // null instead of a wrapper around nothing.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Wraps super.getContext() rather than getContext(), because the overridden getContext calls
      // this method and would recurse.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((OfferSubscribeBottomSheet_GeneratedInjector) generatedComponent()).injectOfferSubscribeBottomSheet((OfferSubscribeDialog) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper gives views inflated by this fragment the
    // fragment-component context.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // Passes on first attach, when the wrapper is still null; after that it throws unless the
    // fragment is attached to the same activity again.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((OfferSubscribeBottomSheet_GeneratedInjector) generatedComponent()).injectOfferSubscribeBottomSheet((OfferSubscribeDialog) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NotNull
  @Override
  public final Dialog getDialog() {
    return super.getDialog();
  }
}
