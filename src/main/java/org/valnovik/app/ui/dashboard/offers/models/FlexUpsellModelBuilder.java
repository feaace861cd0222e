/*
 * Chainable builder interface for the flex upsell Epoxy model, implemented by FlexUpsellModel_.
 * Besides the standard id, layout, listener and span setters it carries the upsell item, an image
 * URL string, a bundle selection flag and a click handler, each setter returning the builder for
 * chaining.
 */
package org.valnovik.app.ui.dashboard.offers.models;

import android.view.View;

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
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellItem;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface FlexUpsellModelBuilder {
  /**
   * The id overloads let the caller derive the model id from numbers, a string key or several
   * keys.
   */
  FlexUpsellModelBuilder id(long id);

  FlexUpsellModelBuilder id(long id1, long id2);

  FlexUpsellModelBuilder id(@Nullable CharSequence key);

  FlexUpsellModelBuilder id(@Nullable CharSequence key, long id);

  FlexUpsellModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  FlexUpsellModelBuilder id(@Nullable Number... keys);

  FlexUpsellModelBuilder layout(@LayoutRes int layoutRes);

  FlexUpsellModelBuilder onBind(
      OnModelBoundListener<FlexUpsellModel_, BindingHolder> listener);

  FlexUpsellModelBuilder onUnbind(
      OnModelUnboundListener<FlexUpsellModel_, BindingHolder> listener);

  FlexUpsellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FlexUpsellModel_, BindingHolder> listener);

  FlexUpsellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlexUpsellModel_, BindingHolder> listener);

  FlexUpsellModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FlexUpsellModelBuilder bundleSelected(boolean bundleSelected);

  /**
   * The click handler receives the clicked View and the FlexUpsellItem and returns Unit; unlike
   * imageUrl and item it is declared non-null.
   */
  FlexUpsellModelBuilder clickOnItem(
      @NotNull Function2<? super View, ? super FlexUpsellItem, Unit> clickOnItem);

  /**
   * Both imageUrl and item accept null, per their annotations.
   */
  FlexUpsellModelBuilder imageUrl(@org.jetbrains.annotations.Nullable String imageUrl);

  FlexUpsellModelBuilder item(@org.jetbrains.annotations.Nullable FlexUpsellItem item);
}
