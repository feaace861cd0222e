/*
 * Declares the chainable calls used to configure a banner holder model: its id, its lifecycle and
 * visibility listeners, its banner data and layout options. Every method returns the builder, so
 * settings can be chained in one expression.
 */
package org.valnovik.app.ui.dashboard.home.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.blockstatus.BlockReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent;
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface BannerHolderModelBuilder {
  /**
   * These overloads form a stable id from one or two longs, one or more char sequences, a char
   * sequence plus a long, or a list of numbers.
   */
  BannerHolderModelBuilder id(long id);

  BannerHolderModelBuilder id(long id1, long id2);

  BannerHolderModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  BannerHolderModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  BannerHolderModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  BannerHolderModelBuilder id(@androidx.annotation.Nullable Number... key);

  /**
   * Set an OnModelBoundListener to listen for when this model has been bound.
   */
  BannerHolderModelBuilder onBind(
      OnModelBoundListener<BannerHolderModel_, BindingHolder> onModelBoundListener);

  /**
   * Set a OnModelUnboundListener to listen for when the view for this model
   * has been unbound.
   */
  BannerHolderModelBuilder onUnbind(
      OnModelUnboundListener<BannerHolderModel_, BindingHolder> onModelUnboundListener);

  /**
   * Set a OnModelVisibilityStateChangedListener to listen for when this view's visibility state changes.
   */
  BannerHolderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerHolderModel_, BindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Set a OnModelVisibilityChangedListener to listen for when this view's visibility changes.
   */
  BannerHolderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerHolderModel_, BindingHolder> onModelVisibilityChangedListener);

  /**
   * unifiedSimStatus and dashboardContent accept null. onClickBannerDeeplink must not be null and
   * is handed a DashboardBannerDeeplink.
   */
  BannerHolderModelBuilder unifiedSimStatus(@Nullable BlockReason blockReason);

  BannerHolderModelBuilder dashboardContent(@Nullable DashboardBannersContent dashboardContent);

  BannerHolderModelBuilder onClickBannerDeeplink(
      @NotNull Function1<? super DashboardBannerDeeplink, Unit> onClickBannerDeeplink);

  /**
   * Takes a layout resource id for the item.
   */
  BannerHolderModelBuilder layout(@LayoutRes int arg0);

  BannerHolderModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
