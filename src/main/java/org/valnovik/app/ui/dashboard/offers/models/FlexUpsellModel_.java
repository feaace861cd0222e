/*
 * Wraps the FlexUpsellModel card with chainable setters for its item, image URL, bundle-selected
 * flag and click callback, plus optional listeners fired on bind, unbind and visibility changes.
 * Each state-changing setter calls onMutation() before writing, so Epoxy can refuse changes made
 * after the model was added to a controller, and then returns this so calls chain. Epoxy later
 * calls handlePostBind, unbind and the visibility methods, which pass the event on to the stored
 * listener when one is set. equals and hashCode let Epoxy decide whether a rebind is needed: data
 * fields are compared by value, but listeners and the click callback only by whether they are
 * present.
 */
package org.valnovik.app.ui.dashboard.offers.models;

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
import org.valnovik.app.ui.dashboard.offers.flex.FlexUpsellItem;

import app.auth2.BindingHolder;

public class FlexUpsellModel_ extends FlexUpsellModel implements GeneratedModel<BindingHolder>, FlexUpsellModelBuilder {
  /**
   * Optional callback run after each bind; null means none is called. It is set through onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<FlexUpsellModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FlexUpsellModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FlexUpsellModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FlexUpsellModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No pre-bind work is needed, so the holder is left as the parent binds it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BindingHolder bindingHolderData,
      final int position) {
  }

  /**
   * Runs only after binding has finished, so the listener sees the fully bound view at its adapter
   * position.
   */
  @Override
  public void handlePostBind(final BindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(BindingHolder object) {
    // The parent unbinds first, so the listener is told about a view that is already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FlexUpsellModel_ onBind(
      OnModelBoundListener<FlexUpsellModel_, BindingHolder> listener) {
    // Swapping a listener counts as a model change, so it goes through the same mutation check as
    // the data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlexUpsellModel_ onUnbind(
      OnModelUnboundListener<FlexUpsellModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlexUpsellModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlexUpsellModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlexUpsellModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FlexUpsellModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // The listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The listener receives the same percentages and pixel sizes the parent gets next, with the
    // model itself as the first argument.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FlexUpsellModel_ id(long id) {
    // Each id overload passes its arguments to EpoxyModel and only narrows the return type, so a
    // chain can continue with this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public FlexUpsellModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FlexUpsellModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlexUpsellModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keyN) {
    super.id(key1, keyN);
    return this;
  }

  @Override
  public FlexUpsellModel_ id(@androidx.annotation.Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public FlexUpsellModel_ id(@androidx.annotation.Nullable Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public FlexUpsellModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FlexUpsellModel_ item(@Nullable FlexUpsellItem item) {
    // The mutation check runs before the item is stored, so a rejected change leaves the old item
    // in place.
    onMutation();
    super.setItem(item);
    return this;
  }

  /**
   * Plain read, so there is no mutation check.
   */
  @Nullable
  public FlexUpsellItem item() {
    return super.getItem();
  }

  @Override
  public FlexUpsellModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  @Nullable
  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public FlexUpsellModel_ bundleSelected(boolean bundleSelected) {
    // bundleSelected takes part in equals and hashCode, so toggling it makes Epoxy rebind the
    // card.
    onMutation();
    super.setBundleSelected(bundleSelected);
    return this;
  }

  public boolean bundleSelected() {
    return super.getBundleSelected();
  }

  @Override
  public FlexUpsellModel_ clickOnItem(@NotNull
      Function2<? super View, ? super FlexUpsellItem, Unit> clickOnItem) {
    // The callback is declared non-null; reset installs a no-op lambda rather than null.
    onMutation();
    super.setClickOnItem(clickOnItem);
    return this;
  }

  @NotNull
  public Function2<? super View, ? super FlexUpsellItem, Unit> clickOnItem() {
    return super.getClickOnItem();
  }

  @Override
  public FlexUpsellModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FlexUpsellModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FlexUpsellModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FlexUpsellModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FlexUpsellModel_ reset() {
    // Restores defaults: no listeners, null item and URL, bundleSelected false, a no-op click, and
    // then the parent's own reset for its base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItem(null);
    super.setImageUrl(null);
    super.setBundleSelected(false);
    // A no-op lambda keeps the click callback non-null after reset while ignoring both the view
    // and the clicked item.
    super.setClickOnItem((view, clickedItem) -> Unit.INSTANCE);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FlexUpsellModel_)) return false;
    // Base-class fields are checked before any of this model's fields.
    if (!super.equals(o)) return false;
    FlexUpsellModel_ that = (FlexUpsellModel_) o;
    // Listeners are compared only by presence: two models holding different lambdas are still
    // equal, so replacing one listener with another does not by itself trigger a rebind.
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
    // Item and URL use null-safe value equality, so two null items match and a null item never
    // equals a non-null one.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getBundleSelected() != that.getBundleSelected()) {
      return false;
    }
    // The click callback is compared only by presence, like the listeners, because lambdas rarely
    // compare equal.
    if ((getClickOnItem() == null) != (that.getClickOnItem() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field so equal models hash the same. For example, a set listener
    // adds 1 in place of 0, and two models with different bound lambdas contribute the same 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getBundleSelected() ? 1 : 0);
    result = 31 * result + (getClickOnItem() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed, not listeners or the callback, followed by the parent's
    // string.
    return "FlexUpsellModel_{" +
        "item=" + getItem() +
        ", imageUrl=" + getImageUrl() +
        ", bundleSelected=" + getBundleSelected() +
        "}" + super.toString();
  }
}
