/*
 * Declares the chainable setters for building a LogFilterModel row in an Epoxy list: its filter
 * text, its selected flag and its click callback. It also declares the standard Epoxy id, layout,
 * span and lifecycle-listener settings. LogFilterModel_ implements it, and each setter there
 * returns the same model so calls can be chained.
 */
package org.valnovik.app.extra.utils.logs.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.auth2.BindingHolder;

/**
 * Builder to create instances of LogFilterModel.
 */
@EpoxyBuildScope
public interface LogFilterModelBuilder {
  /**
   * The callback takes a String and a Boolean and may not be null; reset in LogFilterModel_
   * replaces it with a no-op instead of clearing it.
   */
  LogFilterModelBuilder clickFilter(
      @NotNull Function2<? super String, ? super Boolean, Unit> clickFilter);

  LogFilterModelBuilder filter(@Nullable String filter);

  LogFilterModelBuilder selected(boolean selected);

  /**
   * The id overloads give the row its identity for Epoxy's diffing and differ only in how the key
   * is formed from text, numbers or a mix.
   */
  LogFilterModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  LogFilterModelBuilder id(@androidx.annotation.Nullable Number... keys);

  LogFilterModelBuilder id(long id);

  LogFilterModelBuilder id(long id1, long id2);

  LogFilterModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

  LogFilterModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  /**
   * Each lifecycle listener is typed to LogFilterModel_ and BindingHolder, so it receives the
   * concrete model and its holder.
   */
  LogFilterModelBuilder onBind(
      OnModelBoundListener<LogFilterModel_, BindingHolder> listener);

  LogFilterModelBuilder onUnbind(
      OnModelUnboundListener<LogFilterModel_, BindingHolder>
          listener);

  LogFilterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LogFilterModel_, BindingHolder> listener);

  LogFilterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LogFilterModel_, BindingHolder> listener);

  LogFilterModelBuilder layout(@LayoutRes int layoutRes);

  LogFilterModelBuilder spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
