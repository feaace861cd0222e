/*
 * Declares the chainable setters for building an OffersSubscriptionModel_, each returning the
 * builder so calls can be strung together. They cover the subscription fields (an icon list, a
 * type, two value and unit pairs, an optional sub-type and a flex flag), plus layout, id
 * overloads, span size and four lifecycle listeners. The build-scope annotation keeps nested
 * Kotlin builder lambdas from implicitly calling an outer builder.
 */
package org.valnovik.app.ui.dashboard.offers.models;

import androidx.annotation.LayoutRes;

import app.auth2.BindingHolder;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link OffersSubscriptionModel_} instances.
 */
@EpoxyBuildScope
public interface OffersSubscriptionModelBuilder {
  /**
   * Icons and subType are the only nullable content fields; the values, units and type must be
   * non-null.
   */
  OffersSubscriptionModelBuilder icons(@Nullable List<Integer> icons);

  OffersSubscriptionModelBuilder type(@NotNull String type);

  OffersSubscriptionModelBuilder value1(@NotNull String value1);

  OffersSubscriptionModelBuilder unit1(@NotNull String unit1);

  OffersSubscriptionModelBuilder subType(@Nullable String subType);

  OffersSubscriptionModelBuilder value2(@NotNull String value2);

  OffersSubscriptionModelBuilder unit2(@NotNull String unit2);

  /**
   * The parameter name boolean_ stands for the flex flag.
   */
  OffersSubscriptionModelBuilder flexType(boolean boolean_);

  OffersSubscriptionModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The id overloads mirror EpoxyModel's, letting a caller key the model by numbers, strings or
   * combinations of them.
   */
  OffersSubscriptionModelBuilder id(long id);

  OffersSubscriptionModelBuilder id(long id, long id2);

  OffersSubscriptionModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  OffersSubscriptionModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  OffersSubscriptionModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);

  OffersSubscriptionModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OffersSubscriptionModelBuilder spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listeners are typed to OffersSubscriptionModel_, so callbacks receive the concrete model.
   */
  OffersSubscriptionModelBuilder onBind(
      OnModelBoundListener<OffersSubscriptionModel_, BindingHolder> listener);

  OffersSubscriptionModelBuilder onUnbind(
      OnModelUnboundListener<OffersSubscriptionModel_, BindingHolder> listener);

  OffersSubscriptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OffersSubscriptionModel_, BindingHolder> listener);

  OffersSubscriptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OffersSubscriptionModel_, BindingHolder> listener);
}
