/*
 * Declares the chainable setters for building a LogModel row in an Epoxy list: the LogItem it
 * shows and a callback that takes a LogItem. It also declares the standard Epoxy id, layout, span
 * and lifecycle-listener settings. Each setter returns the builder so calls can follow one another
 * in one expression.
 */
package org.valnovik.app.extra.utils.logs.models;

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
import org.valnovik.app.extra.utils.logs.LogItem;

import app.auth2.BindingHolder;

/**
 * Builder to create instances of LogModel.
 */
@EpoxyBuildScope
public interface LogModelBuilder {
  /**
   * logItem may be null, while the onClickLog callback below must not be.
   */
  LogModelBuilder logItem(@org.jetbrains.annotations.Nullable LogItem logItem);

  LogModelBuilder onClickLog(
      @NotNull Function1<? super LogItem, Unit> onClickLog);

  /**
   * Ids identify the row across list rebuilds; the overloads differ only in whether the key is
   * built from text, numbers or a mix.
   */
  LogModelBuilder id(@Nullable CharSequence key);

  LogModelBuilder id(@Nullable Number... keys);

  LogModelBuilder id(long id);

  LogModelBuilder id(long id1, long id2);

  LogModelBuilder id(@Nullable CharSequence key1, long key2);

  LogModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * The lifecycle listeners are typed to LogModel_ and BindingHolder, so each receives the
   * concrete model and its holder.
   */
  LogModelBuilder onBind(OnModelBoundListener<LogModel_, BindingHolder> listener);

  LogModelBuilder onUnbind(
      OnModelUnboundListener<LogModel_, BindingHolder> listener);

  LogModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LogModel_, BindingHolder> listener);

  LogModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LogModel_, BindingHolder> listener);

  LogModelBuilder layout(@LayoutRes int layoutRes);

  LogModelBuilder spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
