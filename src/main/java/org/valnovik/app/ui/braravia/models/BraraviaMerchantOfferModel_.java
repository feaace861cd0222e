/*
 * Holds one offer row's values and its optional Epoxy listeners, and exposes them to Epoxy's
 * diffing through equals and hashCode. Each attribute setter calls onMutation, writes through the
 * parent's setter and returns this. Each no-argument accessor reads back through the parent's
 * getter. Binding runs handlePostBind and later unbind, and visibility events reach the stored
 * listener before the parent's handler. reset restores the defaults: an empty name and
 * description, null optional strings, a click callback that does nothing, and no listeners.
 */
package org.valnovik.app.ui.braravia.models;

import android.view.View;

import androidx.annotation.LayoutRes;

import app.auth2.BindingHolder;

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

/**
 * Adds optional lifecycle and visibility listeners to BraraviaMerchantOfferModel. Every setter
 * returns this, so calls can be chained through BraraviaMerchantOfferModelBuilder.
 */
public class BraraviaMerchantOfferModel_ extends BraraviaMerchantOfferModel implements GeneratedModel<BindingHolder>, BraraviaMerchantOfferModelBuilder {
  /**
   * Each listener is optional. A null field means the matching event only reaches the parent, and
   * equals checks these fields only for whether they are set.
   */
  private OnModelBoundListener<BraraviaMerchantOfferModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BraraviaMerchantOfferModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BraraviaMerchantOfferModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BraraviaMerchantOfferModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BraraviaMerchantOfferModel_() {
    super();
  }

  /**
   * Nothing happens before binding; the bound listener is called only afterwards, in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BindingHolder dataBindingHolder,
      final int position) {

  }

  @Override
  public void handlePostBind(final BindingHolder dataBindingHolder, int position) {
    // This runs after binding, so the listener sees the holder with this model's data already
    // applied. It is skipped when no listener was set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public void unbind(BindingHolder dataBindingHolder) {
    // The parent's unbind runs first, so the listener receives the holder after the parent's own
    // unbind work.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BraraviaMerchantOfferModel_)) return false;
    // The parent's comparison runs first, and this class's fields are checked only if it passes.
    if (!super.equals(o)) return false;
    BraraviaMerchantOfferModel_ that = (BraraviaMerchantOfferModel_) o;
    // Listeners are compared only by presence. Two models holding different listener instances,
    // but non-null in the same slots, compare equal.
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
    // Each text field uses null-safe value equality: two nulls match, while a null and a non-null
    // value do not.
    if (getOfferName() != null ? !getOfferName().equals(that.getOfferName()) : that.getOfferName() != null) {
      return false;
    }
    if (getOfferDescription() != null ? !getOfferDescription().equals(that.getOfferDescription()) : that.getOfferDescription() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getOfferId() != null ? !getOfferId().equals(that.getOfferId()) : that.getOfferId() != null) {
      return false;
    }
    if (getDiscountLabel() != null ? !getDiscountLabel().equals(that.getDiscountLabel()) : that.getDiscountLabel() != null) {
      return false;
    }
    // The click callback is compared only by being null or not. Swapping in a new lambda alone
    // does not make two models differ.
    return (getClickOnItem() == null) == (that.getClickOnItem() == null);
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals, so equal models hash alike. Each listener adds 1 if it is set and 0
    // if not, and so does the click callback. For example, with only a bound listener set, the
    // four listener steps add 1, 0, 0, 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOfferName() != null ? getOfferName().hashCode() : 0);
    result = 31 * result + (getOfferDescription() != null ? getOfferDescription().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getOfferId() != null ? getOfferId().hashCode() : 0);
    result = 31 * result + (getDiscountLabel() != null ? getDiscountLabel().hashCode() : 0);
    result = 31 * result + (getClickOnItem() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the five text fields are listed, followed by the parent's string; the listeners and the
    // click callback are left out.
    return "BraraviaMerchantOfferModel_{"
        + "offerName=" + getOfferName()
        + ", offerDescription=" + getOfferDescription()
        + ", imageUrl=" + getImageUrl()
        + ", offerId=" + getOfferId()
        + ", discountLabel=" + getDiscountLabel()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder dataBindingHolder) {
    // The stored listener is told about the change before the parent's own handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public BraraviaMerchantOfferModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BraraviaMerchantOfferModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    // onMutation runs before the field changes so EpoxyModel can check that the model may still be
    // modified. Passing null removes the listener.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder dataBindingHolder) {
    // The four size values go to the listener in the same order, before the parent's handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public BraraviaMerchantOfferModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BraraviaMerchantOfferModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ offerName(@NotNull String offerName) {
    // The @NotNull annotation is not checked here; after onMutation, the value goes straight to
    // the parent's setter.
    onMutation();
    super.setOfferName(offerName);
    return this;
  }

  @NotNull
  public String offerName() {
    return super.getOfferName();
  }

  @Override
  public BraraviaMerchantOfferModel_ offerDescription(@NotNull String offerDescription) {
    onMutation();
    super.setOfferDescription(offerDescription);
    return this;
  }

  @NotNull
  public String offerDescription() {
    return super.getOfferDescription();
  }

  @Override
  public BraraviaMerchantOfferModel_ imageUrl(@Nullable String imageUrl) {
    // Null is accepted here, and null is also the value reset restores.
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  @Nullable
  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public BraraviaMerchantOfferModel_ offerId(@Nullable String offerId) {
    onMutation();
    super.setOfferId(offerId);
    return this;
  }

  @Nullable
  public String offerId() {
    return super.getOfferId();
  }

  @Override
  public BraraviaMerchantOfferModel_ discountLabel(@Nullable String discountLabel) {
    onMutation();
    super.setDiscountLabel(discountLabel);
    return this;
  }

  @Nullable
  public String discountLabel() {
    return super.getDiscountLabel();
  }

  @Override
  public BraraviaMerchantOfferModel_ clickOnItem(
      @NotNull Function2<? super View, ? super String, Unit> clickOnItem) {
    // The callback receives the clicked View and a String. reset replaces it with a no-op lambda
    // rather than null.
    onMutation();
    super.setClickOnItem(clickOnItem);
    return this;
  }

  @NotNull
  public Function2<? super View, ? super String, Unit> clickOnItem() {
    return super.getClickOnItem();
  }

  @Override
  public BraraviaMerchantOfferModel_ show() {
    // show, hide, and the id, layout and span-size overrides only delegate to the parent. They
    // narrow the return type so chained calls keep this model's type.
    super.show();
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ onBind(
      OnModelBoundListener<BraraviaMerchantOfferModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Setting this listener changes equals and hashCode, because whether a listener is present
    // counts in both.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ onUnbind(
      OnModelUnboundListener<BraraviaMerchantOfferModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BraraviaMerchantOfferModel_ reset() {
    // Listeners are cleared by direct assignment, without the onMutation call that their setters
    // make.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The @NotNull attributes return to non-null defaults: empty strings, and a click lambda that
    // just returns Unit.INSTANCE.
    super.setOfferName("");
    super.setOfferDescription("");
    super.setImageUrl(null);
    super.setOfferId(null);
    super.setDiscountLabel(null);
    super.setClickOnItem((view, id) -> Unit.INSTANCE);
    // The parent's reset runs last, after this model's own fields have been restored.
    super.reset();
    return this;
  }
}
