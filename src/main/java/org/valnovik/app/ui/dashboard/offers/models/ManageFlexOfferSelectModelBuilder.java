/*
 * Declares the chainable setters for a selectable flex-offer row: ids, span size, the offer it
 * shows, the offer currently selected, the selection callback, layout, and bind and visibility
 * listeners. Every method returns the builder so calls chain, and @EpoxyBuildScope keeps Kotlin
 * builder lambdas from reaching an outer builder's members by accident.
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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface ManageFlexOfferSelectModelBuilder {
  ManageFlexOfferSelectModelBuilder id(long id);

  ManageFlexOfferSelectModelBuilder id(long id1, long id2);

  ManageFlexOfferSelectModelBuilder id(@Nullable CharSequence key);

  /**
   * Several keys are combined into a single model id.
   */
  ManageFlexOfferSelectModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keyN);

  ManageFlexOfferSelectModelBuilder id(@Nullable CharSequence key, long id);

  ManageFlexOfferSelectModelBuilder id(@Nullable Number... numbers);

  ManageFlexOfferSelectModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ManageFlexOfferSelectModelBuilder offerDetailItem(OfferDetailCms offerDetailItem);

  /**
   * Takes the offer that is currently selected, and this may be null.
   */
  ManageFlexOfferSelectModelBuilder selected(@org.jetbrains.annotations.Nullable OfferDetailCms selected);

  /**
   * Must not be null; it is given the OfferDetailCms that was chosen.
   */
  ManageFlexOfferSelectModelBuilder onClickSelect(@NotNull
      Function1<? super OfferDetailCms, Unit> onClickSelect);

  ManageFlexOfferSelectModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed on ManageFlexOfferSelectModel_, so the callback receives the concrete
   * model together with its BindingHolder.
   */
  ManageFlexOfferSelectModelBuilder onBind(
      OnModelBoundListener<ManageFlexOfferSelectModel_, BindingHolder> listener);

  ManageFlexOfferSelectModelBuilder onUnbind(
      OnModelUnboundListener<ManageFlexOfferSelectModel_, BindingHolder> listener);

  ManageFlexOfferSelectModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ManageFlexOfferSelectModel_, BindingHolder> listener);

  ManageFlexOfferSelectModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ManageFlexOfferSelectModel_, BindingHolder> listener);
}
