/*
 * Declares the chainable setters used to build an OfferCarouselModel_ for one carousel item: its
 * id, layout, span size, the item, its click callback and optional bind and visibility listeners.
 * Every method returns the builder so calls can follow one another.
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

import app.auth2.BindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.ui.dashboard.offers.controller.OfferCarouselController;

@EpoxyBuildScope
public interface OfferCarouselModelBuilder {

  /**
   * The id overloads offer several ways to derive the model's id, from numbers, text or both.
   */
  OfferCarouselModelBuilder id(long id);

  OfferCarouselModelBuilder id(long id1, long id2);

  OfferCarouselModelBuilder id(@Nullable CharSequence key);

  OfferCarouselModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  OfferCarouselModelBuilder id(@Nullable CharSequence key, long id);

  OfferCarouselModelBuilder id(@Nullable Number... ids);

  OfferCarouselModelBuilder layout(@LayoutRes int layoutRes);

  OfferCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The carousel entry shown by the model, passed to onCarouselClick when it is clicked.
   */
  OfferCarouselModelBuilder carouselItem(OfferCarouselController.CarouselItem carouselItem);

  OfferCarouselModelBuilder onCarouselClick(@NotNull Function1<? super OfferCarouselController.CarouselItem, Unit> onCarouselClick);

  /**
   * Listeners are typed to OfferCarouselModel_ so they receive the concrete model with its holder.
   */
  OfferCarouselModelBuilder onBind(OnModelBoundListener<OfferCarouselModel_, BindingHolder> listener);

  OfferCarouselModelBuilder onUnbind(OnModelUnboundListener<OfferCarouselModel_, BindingHolder> listener);

  OfferCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OfferCarouselModel_, BindingHolder> listener);

  OfferCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfferCarouselModel_, BindingHolder> listener);
}
