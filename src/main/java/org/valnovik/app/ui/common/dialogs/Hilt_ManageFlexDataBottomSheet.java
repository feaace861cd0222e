/*
 * Gives ManageFlexDataBottomSheet its Hilt injection. It lazily creates one fragment component
 * manager and wraps the host context once, so that component can be found from it. It then injects
 * the fragment the first time either onAttach overload runs. getContext returns the cached
 * wrapper, and the layout inflater and the default ViewModel factory are also routed through Hilt.
 * The injected flag keeps injection to a single call when both onAttach overloads run for the same
 * attach.
 */
package org.valnovik.app.ui.common.dialogs;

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
/** Hilt base of ManageFlexDataBottomSheet: injects it once on attach through its fragment component. */
public abstract class Hilt_ManageFlexDataBottomSheet<VB extends ViewBinding, VM extends BaseViewModel> extends AuthFragment<VB, VM> implements GeneratedComponentManagerHolder {
  public FragmentContextWrapper contextWrapper;

  public boolean componentContextInjected;
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object fragmentComponentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    // This is double-checked locking. The volatile read skips the lock once the manager exists,
    // and the second check inside the lock stops two threads from each creating one.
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
    // This repeats the lazy creation in componentManager, so both entry points share one manager.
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
    // While the fragment has no host context this returns null. The exception is when the flag
    // recorded at wrapper creation is true, in which case the cached wrapper is returned.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      // The wrapper is built only once, from the first attached context. componentContextInjected
      // takes the fix flag read from that same context.
      contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // For one attach, AndroidX calls both onAttach overloads. The flag lets only the first one
    // inject.
    if (!injected) {
      injected = true;
      ((ManageFlexDataBottomSheet_GeneratedInjector) generatedComponent()).injectManageFlexDataBottomSheet((ManageFlexDataBottomSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a Hilt context wrapper, so views inflated by this fragment can
    // reach its component.
    return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    // This fails fast if the fragment is attached to a different activity than the one its cached
    // wrapper was built from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ManageFlexDataBottomSheet_GeneratedInjector) generatedComponent()).injectManageFlexDataBottomSheet((ManageFlexDataBottomSheet) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt ViewModels requested by this fragment can be built.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @NotNull
  @Override
  public final Dialog getDialog() {
    // This only re-declares the superclass result with a non-null annotation.
    return super.getDialog();
  }
}
