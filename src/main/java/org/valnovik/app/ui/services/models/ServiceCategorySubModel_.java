/*
 * Epoxy model for one service-category row, adding lifecycle listeners and chained setters on top
 * of ServiceCategorySubModel. Each setter calls onMutation, stores the value, and returns this so
 * calls chain. Epoxy calls handlePreBind, handlePostBind, unbind and the visibility callbacks as
 * the row is shown; each forwards to its stored listener when one is set. equals and hashCode
 * decide whether a rebuilt model counts as changed, and reset restores defaults.
 */
package org.valnovik.app.ui.services.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.digitalservice.ServiceCategory;

import app.auth2.BindingHolder;

public class ServiceCategorySubModel_ extends ServiceCategorySubModel implements GeneratedModel<BindingHolder>, ServiceCategorySubModelBuilder {
  /**
   * Optional callback run after each bind, where null means nothing is notified; only whether it
   * is set counts in equals and hashCode.
   */
  private OnModelBoundListener<ServiceCategorySubModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ServiceCategorySubModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ServiceCategorySubModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ServiceCategorySubModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ServiceCategorySubModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ServiceCategorySubModel_ that = (ServiceCategorySubModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null catalogs are equal, while a null and non-null pair is not.
    if (getServiceCatalog() != null ? !getServiceCatalog().equals(that.getServiceCatalog()) : that.getServiceCatalog() != null) {
      return false;
    }
    if ((getClickOnItem() == null) != (that.getClickOnItem() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 0 or 1 so the hash agrees with equals; a model with only an onBind
    // listener set hashes 31^5 = 28629151 higher (wrapping on overflow) than an otherwise equal
    // model with none.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getServiceCatalog() != null ? getServiceCatalog().hashCode() : 0);
    result = 31 * result + (getClickOnItem() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows only serviceCatalog, followed by the parent's text, leaving out the listeners and the
    // click action.
    return "ServiceCategorySubModel_{"
        + "serviceCatalog=" + getServiceCatalog()
        + "}"
        + super.toString();
  }

  /**
   * Like the other overrides below, this returns this as the subclass type so a chain keeps access
   * to the subclass setters.
   */
  @Override
  public ServiceCategorySubModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ServiceCategorySubModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ServiceCategorySubModel_ reset() {
    // Clears all four listeners and the catalog and puts back a click action before the parent's
    // reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setServiceCatalog(null);
    // A lambda that does nothing, rather than null, keeps the @NotNull click action valid after
    // reset.
    super.setClickOnItem(category -> Unit.INSTANCE);
    super.reset();
    return this;
  }

  @Override
  public ServiceCategorySubModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceCategorySubModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceCategorySubModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceCategorySubModel_ clickOnItem(
      @NotNull Function1<? super ServiceCategory, Unit> viewAction) {
    // onMutation runs before the field changes so Epoxy can check the model may still be changed,
    // and every setter in this class keeps that order.
    onMutation();
    super.setClickOnItem(viewAction);
    return this;
  }

  @NotNull
  public Function1<? super ServiceCategory, Unit> clickOnItem() {
    return super.getClickOnItem();
  }

  @Override
  public ServiceCategorySubModel_ serviceCatalog(@Nullable ServiceCategory serviceCatalog) {
    onMutation();
    super.setServiceCatalog(serviceCatalog);
    return this;
  }

  @Nullable
  public ServiceCategory serviceCatalog() {
    return super.getServiceCatalog();
  }

  @Override
  public ServiceCategorySubModel_ onBind(
      OnModelBoundListener<ServiceCategorySubModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, BindingHolder object,
      final int position) {
    // noop validation on pre bind
  }

  @Override
  public void handlePostBind(final BindingHolder object, int position) {
    // Runs after the holder is bound and passes this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public ServiceCategorySubModel_ onUnbind(
      OnModelUnboundListener<ServiceCategorySubModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BindingHolder object) {
    // The parent's unbind runs before the listener, the reverse of the two visibility callbacks,
    // which notify the listener first and call the parent afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ServiceCategorySubModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceCategorySubModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The listener gets the holder second, followed by the percentages and pixel sizes unchanged;
    // the parent then handles the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ServiceCategorySubModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceCategorySubModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // The listener is told of the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ServiceCategorySubModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceCategorySubModel_ id(@androidx.annotation.Nullable Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceCategorySubModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceCategorySubModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ServiceCategorySubModel_ id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public ServiceCategorySubModel_ id(@androidx.annotation.Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }
}
