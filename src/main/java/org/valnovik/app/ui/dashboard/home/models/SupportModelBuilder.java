/*
 * A chainable builder contract for a support row model: every method returns the builder, so id,
 * layout, listeners, span size, the click callback and the status can be set in one chain. The
 * Epoxy build-scope annotation stops a nested builder lambda from calling an outer builder's
 * methods without naming it.
 */
package org.valnovik.app.ui.dashboard.home.models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.blockstatus.BlockReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import app.auth2.BindingHolder;

/**
 * A Builder interface to ensure consistency between generated model builders.
 * Generated file. Do not modify! */
@EpoxyBuildScope
public interface SupportModelBuilder {
  SupportModelBuilder id(long id);

  SupportModelBuilder id(long id, long id2);

  SupportModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  SupportModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

  SupportModelBuilder id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds);

  SupportModelBuilder id(@androidx.annotation.Nullable Number... ids);

  SupportModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

  /**
   * The listeners are typed on SupportModel_, so each callback receives the concrete model rather
   * than this interface.
   */
  SupportModelBuilder onBind(OnModelBoundListener<SupportModel_, BindingHolder> listener);

  SupportModelBuilder onUnbind(OnModelUnboundListener<SupportModel_, BindingHolder> listener);

  SupportModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SupportModel_, BindingHolder> listener);

  SupportModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SupportModel_, BindingHolder> listener);

  SupportModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The click callback must be non-null and takes no arguments.
   */
  SupportModelBuilder onClickWhatsapp(@NotNull Function0<Unit> onClickWhatsapp);

  /**
   * The status may be null.
   */
  SupportModelBuilder unifiedSIMStatus(@org.jetbrains.annotations.Nullable BlockReason unifiedSIMStatus);
}
