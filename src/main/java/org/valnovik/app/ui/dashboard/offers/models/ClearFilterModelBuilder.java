/*
 * Chainable builder interface for the clear-filter Epoxy model, implemented by ClearFilterModel_:
 * each method sets one property and returns the builder, so calls can be strung together.
 */
package org.valnovik.app.ui.dashboard.offers.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface ClearFilterModelBuilder {
  /**
   * The id overloads let a caller form the model id from one number, two numbers, a string key, a
   * key plus a number, or several keys.
   */
  ClearFilterModelBuilder id(long id);

  ClearFilterModelBuilder id(long id1, long id2);

  ClearFilterModelBuilder id(@Nullable CharSequence key);

  ClearFilterModelBuilder id(@Nullable CharSequence key, long id);

  ClearFilterModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  ClearFilterModelBuilder id(@Nullable Number... keys);

  ClearFilterModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed with ClearFilterModel_ and BindingHolder, so each callback receives the
   * concrete model and its holder.
   */
  ClearFilterModelBuilder onBind(
      OnModelBoundListener<ClearFilterModel_, BindingHolder> listener);

  /**
   * Sets the Kotlin callback for clearing the filter; it takes no argument, returns Unit and is
   * declared non-null.
   */
  ClearFilterModelBuilder onClearFilter(@NotNull Function0<Unit> onClearFilter);

  ClearFilterModelBuilder onUnbind(
      OnModelUnboundListener<ClearFilterModel_, BindingHolder> listener);

  ClearFilterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClearFilterModel_, BindingHolder> listener);

  ClearFilterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClearFilterModel_, BindingHolder> listener);

  ClearFilterModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
