/*
 * Fluent setter chain for a BraraviaGovernorateModel_ list item, bound through a BindingHolder.
 * Each method returns the builder so that settings chain in one expression. governorateName and
 * clickOnItem are declared non-null, while governorateId and merchantLabel may be null.
 */
package org.valnovik.app.ui.braravia.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.auth2.BindingHolder;

/**
 * Builder interface to help build a model with a fluent API.
 *
 * @see BraraviaGovernorateModel_
 */
@EpoxyBuildScope
public interface BraraviaGovernorateModelBuilder {

  /**
   * An Epoxy id identifies the model across list rebuilds; the overloads below fold numbers or
   * char sequences into one long id.
   */
  BraraviaGovernorateModelBuilder id(long id);

  BraraviaGovernorateModelBuilder id(@androidx.annotation.Nullable Number... ids);

  BraraviaGovernorateModelBuilder id(long id1, long id2);

  BraraviaGovernorateModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * Combines key1 with every key in key2s into one id.
   */
  BraraviaGovernorateModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s);

  BraraviaGovernorateModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  /**
   * Listener types are fixed to BraraviaGovernorateModel_ and BindingHolder, the same holder the
   * history model uses.
   */
  BraraviaGovernorateModelBuilder onBind(
      OnModelBoundListener<BraraviaGovernorateModel_, BindingHolder>
          listener
  );

  /**
   * Like onBind, these listeners receive the model and its BindingHolder.
   */
  BraraviaGovernorateModelBuilder onUnbind(
      OnModelUnboundListener<BraraviaGovernorateModel_, BindingHolder>
          listener
  );

  BraraviaGovernorateModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BraraviaGovernorateModel_, BindingHolder>
          listener
  );

  BraraviaGovernorateModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BraraviaGovernorateModel_, BindingHolder>
          listener
  );

  /**
   * Overrides the layout resource used to inflate the item.
   */
  BraraviaGovernorateModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Decides how many grid spans the item takes; null keeps the default.
   */
  BraraviaGovernorateModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Required text for the row, unlike the two nullable values that follow.
   */
  BraraviaGovernorateModelBuilder governorateName(@NotNull String governorateName);

  BraraviaGovernorateModelBuilder governorateId(@Nullable String governorateId);

  BraraviaGovernorateModelBuilder merchantLabel(@Nullable String merchantLabel);

  /**
   * Click handler taking a String; its Unit return is Kotlin's equivalent of void.
   */
  BraraviaGovernorateModelBuilder clickOnItem(@NotNull Function1<? super String, Unit> clickOnItem);
}
