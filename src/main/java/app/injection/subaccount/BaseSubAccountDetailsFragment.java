/*
 * Hilt base for fragments that wraps the host context so it is tied to the fragment's component,
 * and injects the fragment once on attach. Both onAttach overloads build contextWrapper through
 * initializeComponentContext and then inject through generatedComponent, whose
 * FragmentComponentManager is created lazily under componentLock. getContext and
 * onGetLayoutInflater give out Hilt wrappers instead of the plain host context. The concrete
 * subclass must be a SubAccountDetailsFragment, because the injector call casts this to it.
 */
package app.injection.subaccount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.auth2.BaseBindingFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import org.valnovik.app.ui.dashboard.home.subaccountdetails.AllSubAccountDetailsFragment_GeneratedInjector;

public abstract class BaseSubAccountDetailsFragment<VB extends ViewBinding>
    extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Built once from the host context by initializeComponentContext, and returned by every later
   * getContext call.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Records whether Hilt's getContext fix is disabled for the host context. When it is true,
   * getContext still returns the wrapper after the host context becomes null.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  // Set to true once the fragment has been injected.
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock once set, and the inner
    // check keeps creation to one manager.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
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
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Without a host context, return null unless the getContext fix is disabled.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    // Because the wrapper is built only once, this returns the first wrapper even if
    // super.getContext has changed since.
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      Context parentContext = super.getContext();
      contextWrapper =
              (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
      contextFixed =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // Attaching the superclass first makes super.getContext return the host context that gets
    // wrapped.
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads check and set this flag before injecting, so the fragment is
    // injected once however attach is reached.
    if (!injected) {
      injected = true;
      ((AllSubAccountDetailsFragment_GeneratedInjector) generatedComponent()).injectAllSubAccountDetailsFragment((SubAccountDetailsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the superclass inflater is built on each call, and the cloned inflater
    // uses it as its context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // A wrapper kept from an earlier attach must come from the same activity now attaching, or the
    // check fails. A null wrapper on the first attach passes.
    Preconditions.checkState(
            wrappedContext == null
                    || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((AllSubAccountDetailsFragment_GeneratedInjector) generatedComponent()).injectAllSubAccountDetailsFragment((SubAccountDetailsFragment) this);
    }
  }
}
