/*
 * Gives a bottom-sheet fragment Hilt member injection and Hilt view-model creation. On attach it
 * wraps the host context once and builds the component manager on demand. It then injects through
 * SubscribedOfferBottomSheet_GeneratedInjector, guarded by a flag so it runs once per instance.
 * The wrapped context is what getContext returns and what the layout inflater is cloned with, so
 * views reach the fragment-scoped bindings.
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
import org.valnovik.app.ui.dashboard.offers.dialogs.SubscribedOfferBottomSheet_GeneratedInjector;

/**
 * Base for OfferSubscribeDialog2. onAttach casts this to that type, so any other subclass throws
 * ClassCastException on attach.
 */
public abstract class BaseSubscribedOfferSheet<VB extends ViewBinding, VM extends BaseViewModel> extends AuthFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or getContext call with a host. Reused afterwards, including by
   * the same-activity check in onAttach(Activity).
   */
  public FragmentContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix's answer for the host context. When true, getContext returns the
   * wrapper even once the fragment has lost its host.
   */
  public boolean componentContextInjected;

  /**
   * Volatile, paired with the lock below, so the lazy creation publishes a fully constructed
   * manager to every thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object fragmentComponentManagerLock = new Object();

  /**
   * Set before injecting, so a second attach callback for the same instance does not inject again.
   */
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    // Skips the lock on the common path; the recheck inside the lock keeps creation to one
    // manager.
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
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Same lazy creation as componentManager; the component itself comes from the manager.
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only while there is no host context and the fix flag has not been set, for
    // example before the first attach.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls back into this method.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Whichever onAttach overload runs first does the injection; the other sees the flag and skips
    // it.
    if (!injected) {
      injected = true;
      ((SubscribedOfferBottomSheet_GeneratedInjector) generatedComponent()).injectSubscribedOfferBottomSheet((OfferSubscribeDialog2) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapper, so views created through it can find the fragment
    // component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // With a null wrapper (first attach) the check passes; a later attach to a different activity
    // throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((SubscribedOfferBottomSheet_GeneratedInjector) generatedComponent()).injectSubscribedOfferBottomSheet((OfferSubscribeDialog2) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, with the superclass factory passed as
    // the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NotNull
  @Override
  public final Dialog getDialog() {
    return super.getDialog();
  }
}
