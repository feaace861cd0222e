/*
 * Hilt base for fragments that wraps the host context so it is tied to the fragment's component,
 * and injects the fragment when it attaches. Both onAttach overloads call
 * initializeComponentContext, which builds contextWrapper once, and then inject through
 * generatedComponent. That method creates its FragmentComponentManager lazily under componentLock.
 * getContext and onGetLayoutInflater hand out Hilt wrappers instead of the plain host context. The
 * concrete subclass must be a ChangePasswordHomeImpFragment, because the injector call casts this
 * to it.
 */
package app.changepassword;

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

import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordHomeImpFragment;
import org.valnovik.app.ui.profile.settings.change_password.ChangePasswordHomeImpFragment_GeneratedInjector;

public abstract class BaseChangePasswordFragment<VB extends ViewBinding>
    extends BaseBindingFragment<VB> implements GeneratedComponentManagerHolder {

  /**
   * Built once by initializeComponentContext from the host context, and returned by getContext
   * from then on.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds whether Hilt's getContext fix is disabled for the host context when the wrapper was
   * built. When it is true, getContext keeps returning the wrapper after the host context becomes
   * null.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentLock = new Object();

  // Set to true once the fragment has been injected.
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking on the volatile field: threads skip the lock after creation, and the
    // inner check stops two threads from each creating a manager.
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
    // The wrapper is built at most once, so this returns the same wrapper even if super.getContext
    // has changed since.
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
    // The superclass attaches first, so super.getContext returns the host context that
    // initializeComponentContext then wraps.
    super.onAttach(context);
    initializeComponentContext();
    // injected is set before the injector runs, and both onAttach overloads check it, so the
    // fragment is injected once whichever way attach is reached.
    if (!injected) {
      injected = true;
      ((ChangePasswordHomeImpFragment_GeneratedInjector) generatedComponent()).injectChangePasswordHomeImpFragment((ChangePasswordHomeImpFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call builds a fresh wrapper around the superclass inflater and clones the inflater
    // into that context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
    // A wrapper kept from an earlier attach must belong to the activity now attaching, or the
    // check fails. On a first attach the wrapper is null and the check passes.
    Preconditions.checkState(
            wrappedContext == null
                    || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChangePasswordHomeImpFragment_GeneratedInjector) generatedComponent()).injectChangePasswordHomeImpFragment((ChangePasswordHomeImpFragment) this);
    }
  }
}
