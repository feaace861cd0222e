/*
 * Fluent builder contract for the Epoxy model that shows one ServiceResp row, implemented by
 * ServiceSubModel_. The id, layout, listener, data and click-action setters each return the
 * builder so calls chain. The listener types name ServiceSubModel_ and BindingHolder, so callbacks
 * receive the concrete model.
 */
package org.valnovik.app.ui.services.models;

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
import org.valnovik.app.domain.models.digitalservice.ServiceResp;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface ServiceSubModelBuilder {
  /**
   * Sets the Epoxy id that ties this row to its earlier version on rebuild; the overloads that
   * follow take two longs, strings or number sequences and turn them into one id.
   */
  ServiceSubModelBuilder id(long id);

  ServiceSubModelBuilder id(long id1, long id2);

  ServiceSubModelBuilder id(@Nullable CharSequence id);

  ServiceSubModelBuilder id(@Nullable CharSequence id, long id2);

  ServiceSubModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  ServiceSubModelBuilder id(@Nullable Number... key);

  /**
   * Overrides the layout the row inflates, and the value must be a layout resource id.
   */
  ServiceSubModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Registers a callback run after the row is bound, which gets the model, its holder and the
   * adapter position.
   */
  ServiceSubModelBuilder onBind(
      OnModelBoundListener<ServiceSubModel_, BindingHolder> listener);

  ServiceSubModelBuilder onUnbind(
      OnModelUnboundListener<ServiceSubModel_, BindingHolder> listener);

  ServiceSubModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceSubModel_, BindingHolder> listener);

  ServiceSubModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceSubModel_, BindingHolder> listener);

  /**
   * @param service item to bind
   */
  ServiceSubModelBuilder service(@org.jetbrains.annotations.Nullable ServiceResp service);

  /**
   * @param viewAction Function1&lt;? super ServiceResp, Unit>
   */
  ServiceSubModelBuilder clickOnItem(@NotNull Function1<? super ServiceResp, Unit> viewAction);

  /**
   * @param spanSizeCallback A callback to override the spanSize for this model when it is bound to a GridLayoutManager.
   */
  ServiceSubModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
