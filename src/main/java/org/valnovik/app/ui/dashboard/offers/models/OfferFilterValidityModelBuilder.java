/*
 * Declares the chainable setters for OfferFilterValidityModel_: the usual Epoxy id, layout, span
 * size and listener hooks, plus three properties of its own, an int validity, a selected flag and
 * a click callback. Each method returns the builder so that settings can be chained in one
 * expression, and the EpoxyBuildScope annotation marks the interface as a scope for Kotlin builder
 * blocks.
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
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.auth2.BindingHolder;

/**
 * Builder interface for {@link OfferFilterValidityModel_}.
 */
@EpoxyBuildScope
public interface OfferFilterValidityModelBuilder {
  /**
   * The id overloads take numbers, char sequences or a mix of both and all return the builder for
   * chaining.
   */
  OfferFilterValidityModelBuilder id(long id);

  OfferFilterValidityModelBuilder id(long id1, long id2);

  OfferFilterValidityModelBuilder id(@Nullable CharSequence key);

  OfferFilterValidityModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  OfferFilterValidityModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  OfferFilterValidityModelBuilder id(@Nullable Number... ids);

  OfferFilterValidityModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are tied to OfferFilterValidityModel_ and BindingHolder, so a callback gets the
   * concrete model and its binding.
   */
  OfferFilterValidityModelBuilder onBind(
      OnModelBoundListener<OfferFilterValidityModel_, BindingHolder> listener);

  OfferFilterValidityModelBuilder onUnbind(
      OnModelUnboundListener<OfferFilterValidityModel_, BindingHolder> listener);

  OfferFilterValidityModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferFilterValidityModel_, BindingHolder> listener);

  OfferFilterValidityModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferFilterValidityModel_, BindingHolder> listener);

  OfferFilterValidityModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  OfferFilterValidityModelBuilder validity(int validity);

  OfferFilterValidityModelBuilder selected(boolean selected);

  /**
   * The callback takes an Integer and a Boolean and returns Unit; it is marked NotNull, so a no-op
   * lambda is passed rather than null.
   */
  OfferFilterValidityModelBuilder clickFilter(
      @NotNull Function2<? super Integer, ? super Boolean, Unit> clickFilter);
}
