/*
 * Declares the chained configuration for a loading model: every method returns the builder, so its
 * identity, layout, span size, height and lifecycle or visibility callbacks can be set in one
 * expression and in any order.
 */
package org.valnovik.app.ui.base;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

import app.auth2.BindingHolder;

/**
 * A builder interface that declares all setters for {@link EpoxyBaseLoading},
 * allowing method chaining for setting values.
 *
 * It is implemented by {@link EpoxyBaseLoading_}.
 */
@EpoxyBuildScope
public interface EpoxyBaseLoadingBuilder {
  EpoxyBaseLoadingBuilder id(long id);

  /**
   * The model's identity comes from both numbers together rather than from either one alone.
   */
  EpoxyBaseLoadingBuilder id(long id0, long id1);

  EpoxyBaseLoadingBuilder id(@Nullable CharSequence key);

  EpoxyBaseLoadingBuilder id(@Nullable CharSequence key, long id);

  /**
   * The key and any further keys together make up the identity.
   */
  EpoxyBaseLoadingBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EpoxyBaseLoadingBuilder id(@Nullable Number... ids);

  EpoxyBaseLoadingBuilder layout(@LayoutRes int res);

  EpoxyBaseLoadingBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback override);

  EpoxyBaseLoadingBuilder height(@Nullable Integer height);

  /**
   * The listener types name the concrete EpoxyBaseLoading_ and BindingHolder, so callbacks receive
   * the implementing model and its holder without casting.
   */
  EpoxyBaseLoadingBuilder onBind(
      OnModelBoundListener<EpoxyBaseLoading_, BindingHolder> listener);

  EpoxyBaseLoadingBuilder onUnbind(
      OnModelUnboundListener<EpoxyBaseLoading_, BindingHolder> listener);

  EpoxyBaseLoadingBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyBaseLoading_, BindingHolder> listener);

  EpoxyBaseLoadingBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyBaseLoading_, BindingHolder> listener);
}
