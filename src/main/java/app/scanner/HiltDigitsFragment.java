/*
 * Adds Hilt wiring to a BaseBindingFragment. On attach it wraps the host context in a
 * FragmentContextWrapper, then injects the fragment once through
 * DigitsFragmentScanner_GeneratedInjector, reached via generatedComponent() and a lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * fragment code and the views it inflates see the component context rather than the raw activity.
 * Both onAttach overloads share the injected flag and the cached wrapper.
 */
package app.scanner;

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

import org.valnovik.app.ui.voucher.scanner.DigitsFragmentScanner_GeneratedInjector;

/*
  Hilt base fragment: wraps the context and injects DigitsFragmentScanner on first attach.
*/
public abstract class HiltDigitsFragment<VB extends ViewBinding> extends BaseBindingFragment<VB>
        implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Built on the first attach and reused after that; getContext returns this object.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; when true,
   * getContext keeps returning the wrapper after detach.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    // Double-checked locking, so racing first calls store a single FragmentComponentManager.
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
  public final Context getContext() {
    // A detached fragment has no base context and yields null unless the flag is set. In that case
    // it falls through and returns the wrapper from the earlier attach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Runs only while contextWrapper is null, so the wrapper and the flag are both taken from the
   * first attach's base context.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a re-attach comes from an activity other than the one the
    // wrapper was built around, since the cached wrapper and injected fields belong to the old
    // host.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // The cast requires this fragment to be a DigitsScannerFragment.
    if (!injected) {
      injected = true;
      ((DigitsFragmentScanner_GeneratedInjector) generatedComponent())
              .injectDigitsFragmentScanner((DigitsScannerFragment) this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // AndroidX's Fragment.onAttach(Context) can call onAttach(Activity) itself, so the injected
    // flag keeps the two paths from injecting twice.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((DigitsFragmentScanner_GeneratedInjector) generatedComponent())
              .injectDigitsFragmentScanner((DigitsScannerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew, so views inflated for this fragment can reach
    // its component.
    return layoutInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
