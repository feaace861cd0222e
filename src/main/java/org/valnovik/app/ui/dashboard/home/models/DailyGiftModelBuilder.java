/*
 * Declares the chainable calls used to configure the daily gift item: a click callback, four bind
 * and visibility listeners, span size, id and layout. Each method returns the builder so calls can
 * be chained.
 */
package org.valnovik.app.ui.dashboard.home.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.auth2.BindingHolder;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Builder interface for {@link DailyGiftModel}
 */
@EpoxyBuildScope
public interface DailyGiftModelBuilder {
  DailyGiftModelBuilder onClickDailyGift(@NotNull Function0<Unit> onClickDailyGift);

  /**
   * Listeners are typed to DailyGiftModel_, so they receive the concrete model when fired.
   */
  DailyGiftModelBuilder onBind(
      OnModelBoundListener<DailyGiftModel_, BindingHolder> listener);

  DailyGiftModelBuilder onUnbind(
      OnModelUnboundListener<DailyGiftModel_, BindingHolder> listener);

  DailyGiftModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyGiftModel_, BindingHolder> listener);

  DailyGiftModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyGiftModel_, BindingHolder> listener);

  DailyGiftModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * These overloads build the item's identity from one or two longs, from one string, from a
   * string with a long, from several strings or from several numbers.
   */
  DailyGiftModelBuilder id(long id);

  DailyGiftModelBuilder id(long id1, long id2);

  DailyGiftModelBuilder id(@Nullable CharSequence key);

  DailyGiftModelBuilder id(@Nullable CharSequence key, long id);

  DailyGiftModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DailyGiftModelBuilder id(@Nullable Number... ids);

  DailyGiftModelBuilder layout(@LayoutRes int layoutRes);
}
