/*
 * Fluent builder for a HistoryVoucherModel_ list item; each call returns the builder so settings
 * chain. In HistoryVoucherModel_, which implements it, every property setter calls onMutation
 * first, and reset() returns voucherData to null, copied to false and onClickCopy to a no-op.
 */
package org.valnovik.app.ui.braravia.models;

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
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp;

import app.auth2.BindingHolder;

/**
 * Builder interface to help build a model with a fluent API.
 *
 * @see HistoryVoucherModel_
 */
@EpoxyBuildScope
public interface HistoryVoucherModelBuilder {

  HistoryVoucherModelBuilder id(long id);

  /**
   * With several numbers, all of them feed one combined id; a null array is allowed.
   */
  HistoryVoucherModelBuilder id(@Nullable Number... ids);

  HistoryVoucherModelBuilder id(long id1, long id2);

  HistoryVoucherModelBuilder id(@Nullable CharSequence key);

  HistoryVoucherModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  HistoryVoucherModelBuilder id(@Nullable CharSequence key, long id1);

  /**
   * Stored listeners count only by presence in the model's equals and hashCode, so swapping one
   * listener for another does not change equality.
   */
  HistoryVoucherModelBuilder onBind(
      OnModelBoundListener<HistoryVoucherModel_, BindingHolder>
          listener
  );

  HistoryVoucherModelBuilder onUnbind(
      OnModelUnboundListener<HistoryVoucherModel_, BindingHolder>
          listener
  );

  HistoryVoucherModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryVoucherModel_, BindingHolder>
          listener
  );

  HistoryVoucherModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryVoucherModel_, BindingHolder>
          listener
  );

  HistoryVoucherModelBuilder layout(@LayoutRes int layoutRes);

  HistoryVoucherModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Null is allowed and is the reset value; equality compares it with equals.
   */
  HistoryVoucherModelBuilder voucherData(@org.jetbrains.annotations.Nullable VoucherHistoryResp voucherData);

  /**
   * Compared in equality, so changing the flag makes the item differ from its previous model.
   */
  HistoryVoucherModelBuilder copied(boolean copied);

  /**
   * Only presence counts for equality, so a new lambda alone does not mark the item as changed.
   */
  HistoryVoucherModelBuilder onClickCopy(@NotNull Function1<? super String, Unit> onClickCopy);
}
