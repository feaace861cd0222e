/*
 * An Epoxy model for one offer carousel entry that adds chainable setters and listener hooks to
 * OfferCarouselModel. Each setter that changes state calls onMutation() first, so Epoxy can check
 * the model is not altered after it was added to a controller, and then returns this for chaining.
 * The four optional listener fields are set through onBind, onUnbind and the two visibility
 * setters, and are called back from handlePostBind, unbind and the visibility callbacks. equals
 * and hashCode, which Epoxy uses to tell whether a row changed, count listeners only by presence
 * but compare the click function and carouselItem by value.
 */
package org.valnovik.app.ui.dashboard.offers.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import org.valnovik.app.ui.dashboard.offers.controller.OfferCarouselController;

import app.auth2.BindingHolder;

public class OfferCarouselModel_ extends OfferCarouselModel implements GeneratedModel<BindingHolder>, OfferCarouselModelBuilder {
  /**
   * Null until onBind sets it, and null again after reset; each of the four listener fields
   * follows the same rule.
   */
  private OnModelBoundListener<OfferCarouselModel_, BindingHolder> onModelBoundListener;

  private OnModelUnboundListener<OfferCarouselModel_, BindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<OfferCarouselModel_, BindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OfferCarouselModel_, BindingHolder> onModelVisibilityChangedListener;

  /**
   * Left empty because there is nothing to prepare before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {
  }

  @Override
  public void handlePostBind(BindingHolder object, int position) {
    // Epoxy calls this after the model has bound the holder, so a listener set through onBind sees
    // a populated holder.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public OfferCarouselModel_ onCarouselClick(@NotNull Function1<? super OfferCarouselController.CarouselItem, Unit> onCarouselClick) {
    // The click function lives in the superclass, so it is stored through its setter rather than a
    // field of this class.
    onMutation();
    super.setOnCarouselClick(onCarouselClick);
    return this;
  }

  @Override
  public void unbind(BindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder already released
    // by the model.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OfferCarouselModel_ carouselItem(OfferCarouselController.CarouselItem carouselItem) {
    onMutation();
    // Assigned directly to the superclass field; null is accepted here and is also what reset
    // leaves.
    this.carouselItem = carouselItem;
    return this;
  }

  public OfferCarouselController.CarouselItem carouselItem() {
    return carouselItem;
  }

  @NotNull
  public Function1<? super OfferCarouselController.CarouselItem, Unit> onCarouselClick() {
    // Reads the same superclass property that onCarouselClick(Function1) writes.
    return super.getOnCarouselClick();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The listener is told first and the base model after it; the visibility-state callback below
    // uses the same order.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OfferCarouselModel_ id(long id) {
    // The id overloads and layout only pass through to EpoxyModel and narrow the return type so
    // chained calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public OfferCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfferCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OfferCarouselModel_ id(@Nullable CharSequence key, @Nullable CharSequence... idKeys) {
    super.id(key, idKeys);
    return this;
  }

  @Override
  public OfferCarouselModel_ id(@Nullable Number... idKeys) {
    super.id(idKeys);
    return this;
  }

  @Override
  public OfferCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OfferCarouselModel_ onBind(
      OnModelBoundListener<OfferCarouselModel_, BindingHolder> onModelBoundListener) {
    // Passing null removes the listener, which also changes equals and hashCode.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public OfferCarouselModel_ onUnbind(
      OnModelUnboundListener<OfferCarouselModel_, BindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public OfferCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferCarouselModel_, BindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public OfferCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferCarouselModel_, BindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public OfferCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OfferCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfferCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OfferCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfferCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferCarouselModel_ that = (OfferCarouselModel_) o;
    // Listeners count only as present or absent, so replacing one listener with another instance
    // leaves two models equal; only adding or removing one makes them differ.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Relies on the click function's own equals, so whether two models match here depends on how
    // that function object defines equality.
    if ((getOnCarouselClick() != null ? !getOnCarouselClick().equals(that.getOnCarouselClick()) : that.getOnCarouselClick() != null)) {
      return false;
    }
    if ((carouselItem != null ? !carouselItem.equals(that.carouselItem) : that.carouselItem != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring the presence check in equals. With base hash h and only
    // the bound listener set, the four steps give 31^4·h + 31^3.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOnCarouselClick() != null ? getOnCarouselClick().hashCode() : 0);
    result = 31 * result + (carouselItem != null ? carouselItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only carouselItem is printed; listeners and the click function are left out.
    return "OfferCarouselModel_{" +
        "carouselItem=" + carouselItem +
        "}" + super.toString();
  }

  @Override
  public OfferCarouselModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Restored to a function that does nothing and returns Unit.INSTANCE rather than null, which
    // keeps the @NotNull getter valid.
    super.setOnCarouselClick(item -> Unit.INSTANCE);
    this.carouselItem = null;
    // Called last, so the base model's own state is cleared after this class's fields.
    super.reset();
    return this;
  }
}
