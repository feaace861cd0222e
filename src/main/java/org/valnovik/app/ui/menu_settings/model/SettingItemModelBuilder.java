/*
 * Describes a chainable setter contract for one settings-list row model. Each method returns the
 * builder, so a row can be configured in a single expression. @EpoxyBuildScope marks the builder
 * for Epoxy's Kotlin model-building scope. SettingItemModel_ implements this interface and narrows
 * every return type to itself.
 */
package org.valnovik.app.ui.menu_settings.model;

import android.view.View;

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
import org.valnovik.app.ui.common.navigation.SettingNav;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface SettingItemModelBuilder {

  /**
   * The id overloads give the row its identity for Epoxy diffing. A variant that combines numbers
   * or char sequences must get the same inputs on each rebuild, or the row is treated as a
   * different item.
   */
  SettingItemModelBuilder id(long id);
  SettingItemModelBuilder id(long id1, long id2);
  SettingItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);
  SettingItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
  SettingItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys);
  SettingItemModelBuilder id(@androidx.annotation.Nullable Number... keys);
  SettingItemModelBuilder layout(@LayoutRes int layoutRes);
  SettingItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
  SettingItemModelBuilder settingNav(@Nullable SettingNav settingNav);
  SettingItemModelBuilder noPaddingEnd(boolean noPaddingEnd);
  SettingItemModelBuilder onSettingClick(
      @NotNull Function1<? super View, Unit> onSettingClick);
  SettingItemModelBuilder iconTintColor(@Nullable Integer iconTintColor);
  SettingItemModelBuilder viewTag(@Nullable String viewTag);
  /**
   * The four listener hooks receive the concrete SettingItemModel_ and its BindingHolder, so
   * callbacks can read the row's properties without casting.
   */
  SettingItemModelBuilder onBind(
      OnModelBoundListener<SettingItemModel_, BindingHolder> onModelBoundListener);

  SettingItemModelBuilder onUnbind(
      OnModelUnboundListener<SettingItemModel_, BindingHolder> onModelUnboundListener);

  SettingItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingItemModel_, BindingHolder> onModelVisibilityStateChangedListener);

  SettingItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingItemModel_, BindingHolder> onModelVisibilityChangedListener);

}
