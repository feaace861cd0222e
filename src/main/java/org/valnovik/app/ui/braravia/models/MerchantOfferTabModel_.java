/*
 * Extends MerchantOfferTabModel with chainable setters for the tab item, its click callback, ids,
 * layout, visibility and four optional lifecycle listeners, so a controller can build one tab row
 * for an Epoxy list in a single expression. The setters defined here call onMutation before
 * writing a field. The stored listeners are called from the bind, unbind and visibility hooks.
 * equals and hashCode compare the tab item and click callback by value, but compare each listener
 * only by whether it is set, and Epoxy's diffing relies on that comparison.
 */
package org.valnovik.app.ui.braravia.models;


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
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersTabController;

import app.auth2.BindingHolder;

public class MerchantOfferTabModel_ extends MerchantOfferTabModel implements GeneratedModel<BindingHolder>, MerchantOfferTabModelBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<MerchantOfferTabModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MerchantOfferTabModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MerchantOfferTabModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MerchantOfferTabModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Reads the callback held by the superclass; after reset it is a no-op lambda rather than null.
   */
  @NotNull
  public Function1<? super MerchantOffersTabController.MerchantOfferTabItem, Unit> onTabClick() {
    return super.getOnTabClick();
  }

  @Override
  public MerchantOfferTabModel_ onTabClick(
      @NotNull Function1<? super MerchantOffersTabController.MerchantOfferTabItem, Unit> onTabClick) {
    // Must run before the write so Epoxy can reject changes to a model already added to a
    // controller, which would otherwise make its stored diff state disagree with the view.
    onMutation();
    super.setOnTabClick(onTabClick);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MerchantOfferTabModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MerchantOfferTabModel_ that = (MerchantOfferTabModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners are
    // equal here, so swapping one lambda for another does not by itself cause a rebind.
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
    // Lambdas do not override equals, so a callback created afresh on each build makes otherwise
    // identical models unequal and forces a rebind.
    if (getOnTabClick() != null ? !getOnTabClick().equals(that.getOnTabClick()) : that.getOnTabClick() != null) {
      return false;
    }
    if (tabItem != null ? !tabItem.equals(that.tabItem) : that.tabItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match the presence-only test in equals. For example, with only
    // the bound listener set, this step gives 31 * super.hashCode() + 1, and the next three steps
    // each multiply by 31 and add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnTabClick() != null ? getOnTabClick().hashCode() : 0);
    result = 31 * result + (tabItem != null ? tabItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("MerchantOfferTabModel_{tabItem=").append(tabItem).append("}").append(super.toString()).toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final BindingHolder holder,
      final int position) {
  }

  /**
   * Epoxy calls this after bind, so the listener sees a holder that is already filled.
   */
  @Override
  public void handlePostBind(final BindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public MerchantOfferTabModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MerchantOfferTabModel_ onBind(
      OnModelBoundListener<MerchantOfferTabModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MerchantOfferTabModel_ onUnbind(
      OnModelUnboundListener<MerchantOfferTabModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BindingHolder holder) {
    // The superclass clears the holder first, and only then is the listener told the model is
    // unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MerchantOfferTabModel_ reset() {
    // Clears every field so the same instance can be reused as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Uses a no-op returning Unit instead of null, so onTabClick() keeps its @NotNull promise
    // after a reset.
    super.setOnTabClick(item -> Unit.INSTANCE);
    tabItem = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder holder) {
    // The listener runs before the superclass handler and receives the arguments reordered as
    // model, holder, state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder holder) {
    // The listener receives the percentages before the pixel sizes, in the same order as this
    // method's parameters.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MerchantOfferTabModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MerchantOfferTabModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MerchantOfferTabModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MerchantOfferTabModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MerchantOfferTabModel_ tabItem(MerchantOffersTabController.MerchantOfferTabItem tabItem) {
    onMutation();
    this.tabItem = tabItem;
    return this;
  }

  public MerchantOffersTabController.MerchantOfferTabItem tabItem() {
    return tabItem;
  }

  @Override
  public MerchantOfferTabModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MerchantOfferTabModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Each id overload forwards to the superclass and returns this subtype, so a chain of calls
   * keeps access to tabItem and onTabClick.
   */
  @Override
  public MerchantOfferTabModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MerchantOfferTabModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MerchantOfferTabModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MerchantOfferTabModel_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public MerchantOfferTabModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MerchantOfferTabModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Forwards the layout resource to the superclass and returns this subtype so the chain
   * continues.
   */
  @Override
  public MerchantOfferTabModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MerchantOfferTabModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
