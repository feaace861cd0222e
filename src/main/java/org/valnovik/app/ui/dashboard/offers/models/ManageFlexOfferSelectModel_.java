/*
 * Extends ManageFlexOfferSelectModel with chainable setters for the offer item, the selected offer
 * and the select callback, plus optional bound, unbound and visibility listeners that run around
 * the parent's own handling. Each setter for model data or a listener calls onMutation before
 * writing and returns this, so calls can be chained while building. equals and hashCode combine
 * the data fields with only whether each listener is set, and Epoxy's diffing uses them to decide
 * whether a model changed. reset puts every field back to its starting state, then delegates to
 * the parent.
 */
package org.valnovik.app.ui.dashboard.offers.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.auth2.BindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms;

public class ManageFlexOfferSelectModel_ extends ManageFlexOfferSelectModel implements GeneratedModel<BindingHolder>, ManageFlexOfferSelectModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Set by onBind and cleared by reset.
   */
  private OnModelBoundListener<ManageFlexOfferSelectModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after unbind; set by onUnbind.
   */
  private OnModelUnboundListener<ManageFlexOfferSelectModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes; set by the matching onVisibilityStateChanged
   * overload.
   */
  private OnModelVisibilityStateChangedListener<ManageFlexOfferSelectModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible percentage changes; set by the matching onVisibilityChanged
   * overload.
   */
  private OnModelVisibilityChangedListener<ManageFlexOfferSelectModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if(!(o instanceof ManageFlexOfferSelectModel_)) return false;
    // The parent's equality check must pass before this class's own fields are compared.
    if (!super.equals(o)) return false;
    ManageFlexOfferSelectModel_ that = (ManageFlexOfferSelectModel_) o;
    // Listeners count only by whether they are set, not by identity, so swapping one non-null
    // listener for another keeps two models equal and does not by itself mark the model as
    // changed.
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
    if (offerDetailItem != null ? !offerDetailItem.equals(that.offerDetailItem) : that.offerDetailItem != null) {
      return false;
    }
    if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
      return false;
    }
    // The callback uses its own equals, which for lambdas is usually identity, so passing a new
    // lambda on each build makes the models unequal.
    if (getOnClickSelect() != null ? !getOnClickSelect().equals(that.getOnClickSelect()) : that.getOnClickSelect() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener adds 1 or 0 instead of its own
    // hash. Example: with parent hash h, only the bound listener set and all data null, the result
    // is (31h + 1) × 31^6.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (offerDetailItem != null ? offerDetailItem.hashCode() : 0);
    result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
    result = 31 * result + (getOnClickSelect() != null ? getOnClickSelect().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows offerDetailItem and selected but leaves out the callback and listeners, then appends
    // the parent's text.
    return "ManageFlexOfferSelectModel_{"
        + "offerDetailItem=" + offerDetailItem
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder info, BindingHolder object, int position) {
  }

  @Override
  public void handlePostBind(BindingHolder object, int position) {
    // The bound listener runs after binding has finished and gets this model, the holder and the
    // adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public ManageFlexOfferSelectModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ offerDetailItem(OfferDetailCms offerDetailItem) {
    // onMutation runs before the write so the base class can check that the model may still
    // change.
    onMutation();
    this.offerDetailItem = offerDetailItem;
    return this;
  }

  public OfferDetailCms offerDetailItem() {
    return offerDetailItem;
  }

  @Override
  public ManageFlexOfferSelectModel_ onBind(
      OnModelBoundListener<ManageFlexOfferSelectModel_, BindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ onClickSelect(@NotNull Function1<? super OfferDetailCms, Unit> onClickSelect) {
    onMutation();
    // Stored through the parent's setter, so the parent owns the field and its getter reads it
    // back.
    super.setOnClickSelect(onClickSelect);
    return this;
  }

  @NotNull
  public Function1<? super OfferDetailCms, Unit> onClickSelect() {
    return super.getOnClickSelect();
  }

  @Override
  public ManageFlexOfferSelectModel_ onUnbind(
      OnModelUnboundListener<ManageFlexOfferSelectModel_, BindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ reset() {
    // Listeners, the offer item and selected return to null. The click callback becomes a no-op
    // returning Unit rather than null because onClickSelect is declared @NotNull. The parent's
    // reset runs last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.offerDetailItem = null;
    super.setSelected(null);
    super.setOnClickSelect(item -> Unit.INSTANCE);
    super.reset();
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ selected(@Nullable OfferDetailCms selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Nullable
  public OfferDetailCms selected() {
    return super.getSelected();
  }

  @Override
  public ManageFlexOfferSelectModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // This model's listener is told first, then the parent handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, BindingHolder holder) {
    // As with the state change, the listener sees the percentages before the parent does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, holder);
  }

  @Override
  public ManageFlexOfferSelectModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ManageFlexOfferSelectModel_, BindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ManageFlexOfferSelectModel_, BindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ id(long id) {
    // The id and layout overloads only forward to the parent and narrow the return type to this
    // class for chaining; they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ id(@androidx.annotation.Nullable CharSequence s) {
    super.id(s);
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ id(@androidx.annotation.Nullable CharSequence s, long id) {
    super.id(s, id);
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ id(@androidx.annotation.Nullable CharSequence s1, @androidx.annotation.Nullable CharSequence... s2) {
    super.id(s1, s2);
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ManageFlexOfferSelectModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(BindingHolder object) {
    super.unbind(object);
    // Unlike the bound listener, this one runs only after the parent's unbind has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
