/*
 * Declares the chainable setters for building an offer filter type model, each returning the
 * builder so calls can be chained. Callers can set the click callback, the offer type, the
 * selected flag, the id and layout, the lifecycle listeners and a span size override.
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
import org.valnovik.app.domain.models.lokalise_text.LokaliseText;

import app.auth2.BindingHolder;

/**
 * A builder interface to generate {@link OfferFilterTypeModel_} models.
 */
@EpoxyBuildScope
public interface OfferFilterTypeModelBuilder {
  /**
   * The callback receives the filter's LokaliseText and a Boolean and returns Unit.
   */
  OfferFilterTypeModelBuilder clickFilter(@NotNull Function2<? super LokaliseText, ? super Boolean, Unit> onClickFilter);

  OfferFilterTypeModelBuilder id(long id);

  OfferFilterTypeModelBuilder id(long id1, long id2);

  OfferFilterTypeModelBuilder id(@Nullable CharSequence key);

  OfferFilterTypeModelBuilder id(@Nullable CharSequence key, long id);

  OfferFilterTypeModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... idKeys);

  OfferFilterTypeModelBuilder id(@Nullable Number... idKeys);

  OfferFilterTypeModelBuilder layout(
      @LayoutRes int layoutRes);

  /**
   * Annotated as nullable, so a model may be built with no offer type.
   */
  OfferFilterTypeModelBuilder offerType(@org.jetbrains.annotations.Nullable LokaliseText offerType);

  /**
   * These four setters register one callback each for bind, unbind, visibility state and
   * visibility changes.
   */
  OfferFilterTypeModelBuilder onBind(
      OnModelBoundListener<OfferFilterTypeModel_, BindingHolder> onModelBoundListener);

  OfferFilterTypeModelBuilder onUnbind(
      OnModelUnboundListener<OfferFilterTypeModel_, BindingHolder> onModelUnboundListener);

  OfferFilterTypeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferFilterTypeModel_, BindingHolder> onModelVisibilityStateChangedListener);

  OfferFilterTypeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferFilterTypeModel_, BindingHolder> onModelVisibilityChangedListener);

  /**
   * Sets the flag that marks this filter as chosen.
   */
  OfferFilterTypeModelBuilder selected(boolean selected);

  OfferFilterTypeModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
