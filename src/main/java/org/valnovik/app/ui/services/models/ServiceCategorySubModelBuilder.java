/*
 * Fluent builder contract for the Epoxy model that shows one ServiceCategory row. Callers chain
 * id, layout, listener, data and click-action setters, each returning the builder, so a row can be
 * set up in one expression; ServiceCategorySubModel_ implements it.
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
import org.valnovik.app.domain.models.digitalservice.ServiceCategory;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface ServiceCategorySubModelBuilder {
  /**
   * Sets the Epoxy id that matches this row across list rebuilds; the overloads below accept two
   * longs, strings or number sequences instead and turn them into one id.
   */
  ServiceCategorySubModelBuilder id(long id);

  ServiceCategorySubModelBuilder id(long id1, long id2);

  ServiceCategorySubModelBuilder id(@Nullable CharSequence id);

  ServiceCategorySubModelBuilder id(@Nullable CharSequence id, long id2);

  ServiceCategorySubModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

  ServiceCategorySubModelBuilder id(@Nullable Number... key);

  /**
   * Overrides the layout the row inflates, and the argument must be a layout resource id.
   */
  ServiceCategorySubModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener setters below take callbacks typed to ServiceCategorySubModel_ and
   * BindingHolder, so a callback receives the concrete model and the holder it is bound to.
   */
  ServiceCategorySubModelBuilder onBind(
      OnModelBoundListener<ServiceCategorySubModel_, BindingHolder> listener);

  ServiceCategorySubModelBuilder onUnbind(
      OnModelUnboundListener<ServiceCategorySubModel_, BindingHolder> listener);

  ServiceCategorySubModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceCategorySubModel_, BindingHolder> listener);

  ServiceCategorySubModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceCategorySubModel_, BindingHolder> listener);

  /**
   * @param serviceCatalog item to bind
   */
  ServiceCategorySubModelBuilder serviceCatalog(
      @org.jetbrains.annotations.Nullable ServiceCategory serviceCatalog);

  /**
   * @param viewAction Function1&lt;? super ServiceCategory, Unit>
   */
  ServiceCategorySubModelBuilder clickOnItem(
      @NotNull Function1<? super ServiceCategory, Unit> viewAction);

  /**
   * @param spanSizeCallback A callback to override the spanSize for this model when it is bound to a GridLayoutManager.
   */
  ServiceCategorySubModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
