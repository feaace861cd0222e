package org.valnovik.app.ui.dashboard.home.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.auth2.BindingHolder;

/**
 * A builder for {@link FlexMessagesModel}.
 */
@EpoxyBuildScope
public interface FlexMessagesModelBuilder {

  /**
   * @param id The first id to use in generating a hash code.
   */
  FlexMessagesModelBuilder id(long id);

  /**
   * @param id1 The first id to use in generating a hash code.
   * @param id2 The second id to use in generating a hash code.
   */
  FlexMessagesModelBuilder id(long id1, long id2);

  /**
   * @param id The first id to use in generating a hash code.
   */
  FlexMessagesModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  /**
   * @param id The first id to use in generating a hash code.
   * @param id2 The second id to use in generating a hash code.
   */
  FlexMessagesModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

  /**
   * @param key A string to use for the stable id. It should be unique across all models.
   */
  FlexMessagesModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... other);

  /**
   * @param key A key that will be hashed for the stable id. It should be unique across all models.
   */
  FlexMessagesModelBuilder id(@androidx.annotation.Nullable Number... key);

  /**
   * Add a ViewHolder callback for when the model view is attached to a window.
   * <p>
   * Any previously set value will be overwritten.
   */
  FlexMessagesModelBuilder onBind(
      OnModelBoundListener<FlexMessagesModel_, BindingHolder> onModelBoundListener);

  /**
   * Add a ViewHolder callback for when the model view is detached from a window.
   * <p>
   * Any previously set value will be overwritten.
   */
  FlexMessagesModelBuilder onUnbind(
      OnModelUnboundListener<FlexMessagesModel_, BindingHolder> onModelUnboundListener);

  /**
   * Add a ViewHolder callback for when {@link FlexMessagesModel}'s visibility state changes.
   * <p>
   * Any previously set value will be overwritten.
   */
  FlexMessagesModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlexMessagesModel_, BindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Add a ViewHolder callback for when {@link FlexMessagesModel}'s visibility changes.
   * <p>
   * Any previously set value will be overwritten.
   */
  FlexMessagesModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FlexMessagesModel_, BindingHolder> onModelVisibilityChangedListener);

  /**
   * @param layoutRes The layout override that replaces the default one, if the override exists.
   */
  FlexMessagesModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Null is allowed by the annotation. Returns the builder so the setters chain, like every other
   * method here.
   */
  FlexMessagesModelBuilder flexMsg(@Nullable String flexMsg);

  /**
   * Takes a boxed Integer, so null is a valid argument alongside every int value. An int passed
   * here is autoboxed.
   */
  FlexMessagesModelBuilder msgColor(@Nullable Integer msgColor);

  /**
   * Nullable like flexMsg. It is separate from onClick, which takes the click callback and is
   * declared NotNull even when this is null.
   */
  FlexMessagesModelBuilder action(@Nullable String action);

  /**
   * Sets a callback that overrides the span size the view will use.
   */
  FlexMessagesModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Sets the callback invoked when the message is clicked.
   */
  FlexMessagesModelBuilder onClick(@NotNull Function0<Unit> listener);
}
