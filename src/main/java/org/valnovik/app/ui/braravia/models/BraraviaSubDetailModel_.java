/*
 * Epoxy-generated subclass that lets a BraraviaSubDetailModel be built by chained calls and bound
 * through a BindingHolder. Each property setter calls onMutation, writes through the superclass
 * setter and returns this, so calls can be chained. Four optional lifecycle listeners live in
 * fields here; unbind, handlePostBind and the two visibility callbacks invoke them when they are
 * set. equals and hashCode compare the four text properties by value but compare listeners and the
 * click callback only by whether they are present, and Epoxy's diffing relies on that comparison.
 * reset clears the listeners and restores property defaults before handing off to the superclass
 * reset.
 */
package org.valnovik.app.ui.braravia.models;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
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
 * Generated file. Do not modify! 
 */
public class BraraviaSubDetailModel_ extends BraraviaSubDetailModel implements GeneratedModel<BindingHolder>, BraraviaSubDetailModelBuilder {
  /**
   * Each listener field stays null until its matching builder method sets it, and reset sets it
   * back to null; every call site checks for null before invoking it.
   */
  private OnModelBoundListener<BraraviaSubDetailModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BraraviaSubDetailModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BraraviaSubDetailModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BraraviaSubDetailModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BraraviaSubDetailModel_() {
    super();
  }

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression" })
  public boolean equals(Object o) {
    // Superclass state is checked first, so a difference there short-circuits before any field of
    // this class is looked at.
    if (this == o) return true;
    if (!(o instanceof BraraviaSubDetailModel_)) return false;
    if (!super.equals(o)) return false;
    BraraviaSubDetailModel_ that = (BraraviaSubDetailModel_) o;
    // A listener counts only by whether it is set, so replacing one lambda with another keeps two
    // models equal and Epoxy's diff will not rebind the view for that change alone.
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
    // The text properties use a null-safe value comparison: offerId null on both models passes,
    // null on one side and "a" on the other fails.
    if (getOfferName() != null ? !getOfferName().equals(that.getOfferName()) : that.getOfferName() != null) {
      return false;
    }
    if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
      return false;
    }
    if (getDiscountLabel() != null ? !getDiscountLabel().equals(that.getDiscountLabel()) : that.getDiscountLabel() != null) {
      return false;
    }
    if (getIcon() != null ? !getIcon().equals(that.getIcon()) : that.getIcon() != null) {
      return false;
    }
    // Like the listeners, the click callback is compared by presence only, so a new lambda on each
    // rebuild does not by itself make the model look changed.
    if ((getClickOnItem() == null) != (that.getClickOnItem() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 and each string adds its own hash, matching what equals compares,
    // so models that are equal get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOfferName() != null ? getOfferName().hashCode() : 0);
    result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
    result = 31 * result + (getDiscountLabel() != null ? getDiscountLabel().hashCode() : 0);
    result = 31 * result + (getIcon() != null ? getIcon().hashCode() : 0);
    result = 31 * result + (getClickOnItem() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out, so two models printing the same text can still differ
    // in their handlers.
    return "BraraviaSubDetailModel_{" +
        "offerName=" + getOfferName() +
        ", offerId=" + getOfferId() +
        ", discountLabel=" + getDiscountLabel() +
        ", icon=" + getIcon() +
        "}" + super.toString();
  }

  @Override
  public void unbind(BindingHolder object) {
    // The superclass unbinds the holder first; the listener then sees the model after that work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BraraviaSubDetailModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ onBind(
      OnModelBoundListener<BraraviaSubDetailModel_, BindingHolder> onModelBoundListener) {
    // onMutation runs before the field changes so Epoxy can detect a change made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ onUnbind(
      OnModelUnboundListener<BraraviaSubDetailModel_, BindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BraraviaSubDetailModel_, BindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BraraviaSubDetailModel_, BindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ offerName(@NotNull String offerName) {
    onMutation();
    super.setOfferName(offerName);
    return this;
  }

  @NotNull
  public String offerName() {
    return super.getOfferName();
  }

  @Override
  public BraraviaSubDetailModel_ offerId(@Nullable String offerId) {
    onMutation();
    super.setOfferId(offerId);
    return this;
  }

  @Nullable
  public String offerId() {
    return super.getOfferId();
  }

  @Override
  public BraraviaSubDetailModel_ discountLabel(@Nullable String discountLabel) {
    onMutation();
    super.setDiscountLabel(discountLabel);
    return this;
  }

  @Nullable
  public String discountLabel() {
    return super.getDiscountLabel();
  }

  @Override
  public BraraviaSubDetailModel_ icon(@Nullable String icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  @Nullable
  public String icon() {
    return super.getIcon();
  }

  @Override
  public BraraviaSubDetailModel_ clickOnItem(@NotNull Function2<? super View, ? super String, Unit> clickOnItem) {
    onMutation();
    super.setClickOnItem(clickOnItem);
    return this;
  }

  @NotNull
  public Function2<? super View, ? super String, Unit> clickOnItem() {
    return super.getClickOnItem();
  }

  @Override
  public BraraviaSubDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BraraviaSubDetailModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Nothing needs doing before bind, since this model has no generated bind-time state.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {
  }

  @Override
  @SuppressWarnings({ "unchecked", "ConstantConditions" })
  public void handlePostBind(BindingHolder holder, int position) {
    // Called after the view is bound, so the listener sees the fully bound holder along with its
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder holder) {
    // The user listener runs before the superclass handler in both visibility callbacks.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BraraviaSubDetailModel_ reset() {
    // Listeners are cleared before the properties so a reused model carries no handlers from its
    // previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOfferName("");
    super.setOfferId(null);
    super.setDiscountLabel(null);
    super.setIcon(null);
    // A no-op lambda instead of null keeps clickOnItem() non-null and means a click after reset
    // does nothing rather than failing.
    super.setClickOnItem((view, id) -> Unit.INSTANCE);
    // The superclass reset runs last, after this class's own fields are back at their defaults.
    super.reset();
    return this;
  }
}
