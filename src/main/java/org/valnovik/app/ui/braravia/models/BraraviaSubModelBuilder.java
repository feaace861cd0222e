/*
 * Declares the chainable setter interface for building a BraraviaSubModel_ inside an Epoxy build
 * scope, where each method returns the builder so calls can be strung together. It covers Epoxy's
 * ids, layout, span override and lifecycle listeners, plus an optional OfferFeature subtype, a
 * click callback and an enabled flag.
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

import app.offers2.OfferFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import app.auth2.BindingHolder;

/**
 * Generated file. Do not modify! 
 */
@EpoxyBuildScope
public interface BraraviaSubModelBuilder {
  /**
   * The id overloads give alternative ways to key the model, from longs, char sequences or
   * numbers.
   */
  BraraviaSubModelBuilder id(long id);

  BraraviaSubModelBuilder id(long id1, long id2);

  BraraviaSubModelBuilder id(@Nullable CharSequence key);

  BraraviaSubModelBuilder id(@Nullable CharSequence key1, long key2);

  BraraviaSubModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  BraraviaSubModelBuilder id(@Nullable Number... keys);

  BraraviaSubModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name BraraviaSubModel_, so callbacks receive that model with its BindingHolder.
   */
  BraraviaSubModelBuilder onBind(
      OnModelBoundListener<BraraviaSubModel_, BindingHolder> onModelBoundListener);

  BraraviaSubModelBuilder onUnbind(
      OnModelUnboundListener<BraraviaSubModel_, BindingHolder> onModelUnboundListener);

  BraraviaSubModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BraraviaSubModel_, BindingHolder> onModelVisibilityStateChangedListener);

  BraraviaSubModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BraraviaSubModel_, BindingHolder> onModelVisibilityChangedListener);

  BraraviaSubModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * subType may be null.
   */
  BraraviaSubModelBuilder subType(@org.jetbrains.annotations.Nullable OfferFeature subType);

  /**
   * The click callback is handed an OfferFeature.
   */
  BraraviaSubModelBuilder clickOnItem(
      @NotNull
      Function1<? super OfferFeature, Unit> clickOnItem);

  /**
   * Sets the model's enabled flag.
   */
  BraraviaSubModelBuilder enabled(boolean enabled);
}
