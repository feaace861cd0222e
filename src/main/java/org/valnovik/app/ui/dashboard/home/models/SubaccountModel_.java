/*
 * An Epoxy row model that adds bound, unbound, visibility-state and visibility listener slots to
 * SubaccountModel and exposes its values through chainable setters. Each setter calls onMutation()
 * before writing and then returns this, so a caller can build the whole model in one chain before
 * handing it to Epoxy. The bind, unbind and visibility callbacks run the matching listener when
 * one is set, alongside the base behaviour. equals and hashCode cover the same values in the same
 * way, and Epoxy's diffing relies on them to decide whether a row must be rebound.
 */
package org.valnovik.app.ui.dashboard.home.models;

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
import org.valnovik.app.domain.models.numbers.SubAccountGroup;
import org.valnovik.app.domain.models.numbers.SubAccountType;

import app.auth2.BindingHolder;
import app.blockstatus.BlockReason;

/**
 * Generated file. Do not modify! */
public class SubaccountModel_ extends SubaccountModel
    implements GeneratedModel<BindingHolder>, SubaccountModelBuilder {
  /**
   * Each listener slot stays null until it is set through onBind, onUnbind,
   * onVisibilityStateChanged or onVisibilityChanged, and reset() nulls it again, so every call
   * site checks for null before calling it.
   */
  private OnModelBoundListener<SubaccountModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubaccountModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubaccountModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubaccountModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SubaccountModel_() {
    super();
  }

  @Override
  @SuppressWarnings({"MissingSuperCall", "deprecation"})
  public void handlePreBind(final EpoxyViewHolder holder, final BindingHolder object, final int position) {
  }

  /**
   * This runs after the base bind, so a bound listener sees a holder that SubaccountModel has
   * already filled.
   */
  @Override
  public void handlePostBind(final BindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The listener hears about the new state before the base model reacts to it.
   */
  @Override
  @SuppressWarnings({"MissingSuperCall", "deprecation"})
  public void onVisibilityStateChanged(final int visibilityState, final BindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings({"MissingSuperCall", "deprecation"})
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final BindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Binding notifies the listener last, and unbinding does the same: the base unbind runs first
   * and the unbound listener is told afterwards.
   */
  @Override
  public void unbind(BindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The four listeners and onSubAccountDetails count only by whether they are set. Two models
   * holding different non-null instances of them are still equal, so swapping one alone triggers
   * no rebind. onPlusClick and the data values are compared with equals instead, so a new function
   * object that keeps identity equals makes two otherwise equal models differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SubaccountModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubaccountModel_ that = (SubaccountModel_) o;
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
    if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
      return false;
    }
    if (firstItem != that.firstItem) {
      return false;
    }
    if (lastItem != that.lastItem) {
      return false;
    }
    if ((getOnSubAccountDetails() == null) != (that.getOnSubAccountDetails() == null)) {
      return false;
    }
    if (getOnPlusClick() != null ? !getOnPlusClick().equals(that.getOnPlusClick()) : that.getOnPlusClick() != null) {
      return false;
    }
    if (getUnifiedSimStatus() != null ? !getUnifiedSimStatus().equals(that.getUnifiedSimStatus()) : that.getUnifiedSimStatus() != null) {
      return false;
    }
    return true;
  }

  /**
   * This mirrors equals term for term so that equal models hash the same, and a set listener adds
   * 1 while a missing one adds 0 before each multiply by 31. For example, with a base hash of 0
   * and only the bound listener set, the first two steps give 31*0+1 = 1, then 31*1+0 = 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
    result = 31 * result + (firstItem ? 1 : 0);
    result = 31 * result + (lastItem ? 1 : 0);
    result = 31 * result + (getOnSubAccountDetails() != null ? 1 : 0);
    result = 31 * result + (getOnPlusClick() != null ? getOnPlusClick().hashCode() : 0);
    result = 31 * result + (getUnifiedSimStatus() != null ? getUnifiedSimStatus().hashCode() : 0);
    return result;
  }

  /**
   * Callbacks and listeners are left out, so only the data values and the base description are
   * printed.
   */
  @Override
  public String toString() {
    return "SubaccountModel_{"
        + "group=" + getGroup()
        + ", firstItem=" + firstItem
        + ", lastItem=" + lastItem
        + ", unifiedSimStatus=" + getUnifiedSimStatus()
        + "}"
        + super.toString();
  }

  /**
   * The plain getters read the base values directly and skip onMutation, so reading never counts
   * as a change.
   */
  public boolean firstItem() {
    return firstItem;
  }

  /**
   * Each setter calls onMutation() before the write, which lets Epoxy reject a change to a model
   * already handed to a controller, and then returns this for chaining.
   */
  @Override
  public SubaccountModel_ firstItem(boolean firstItem) {
    onMutation();
    this.firstItem = firstItem;
    return this;
  }

  @Nullable
  public SubAccountGroup group() {
    return super.getGroup();
  }

  /**
   * The group goes through the base setter, and null is accepted; equals treats two null groups as
   * equal.
   */
  @Override
  public SubaccountModel_ group(
      @Nullable
      SubAccountGroup group) {

    onMutation();
    super.setGroup(group);
    return this;
  }

  public boolean lastItem() {
    return lastItem;
  }

  @Override
  public SubaccountModel_ lastItem(boolean lastItem) {
    onMutation();
    this.lastItem = lastItem;
    return this;
  }

  @NotNull
  public Function2<? super SubAccountGroup, ? super View, Unit> onSubAccountDetails() {
    return super.getOnSubAccountDetails();
  }

  /**
   * Only whether this callback is present takes part in equals and hashCode, so replacing it with
   * another non-null callback does not by itself cause a rebind.
   */
  @Override
  public SubaccountModel_ onSubAccountDetails(
      @NotNull
      Function2<? super SubAccountGroup, ? super View, Unit> onSubAccountDetails) {

    onMutation();
    super.setOnSubAccountDetails(onSubAccountDetails);
    return this;
  }

  @NotNull
  public Function2<? super SubAccountType, ? super View, Unit> onPlusClick() {
    return super.getOnPlusClick();
  }

  /**
   * This callback, unlike onSubAccountDetails, is compared with equals, so swapping it can change
   * model equality.
   */
  @Override
  public SubaccountModel_ onPlusClick(
      @NotNull
      Function2<? super SubAccountType, ? super View, Unit> onPlusClick) {

    onMutation();
    super.setOnPlusClick(onPlusClick);
    return this;
  }

  @Nullable
  public BlockReason unifiedSimStatus() {
    return super.getUnifiedSimStatus();
  }

  /**
   * A null status is allowed, and null is also the value reset() restores.
   */
  @Override
  public SubaccountModel_ unifiedSimStatus(
      @Nullable
      BlockReason unifiedSimStatus) {

    onMutation();
    super.setUnifiedSimStatus(unifiedSimStatus);
    return this;
  }

  /**
   * Setting a listener counts as a mutation, but only whether it is null matters to equals.
   */
  @Override
  public SubaccountModel_ onBind(
      OnModelBoundListener<SubaccountModel_, BindingHolder> listener) {

    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubaccountModel_ onUnbind(
      OnModelUnboundListener<SubaccountModel_, BindingHolder> listener) {

    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubaccountModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubaccountModel_, BindingHolder> listener) {

    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubaccountModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubaccountModel_, BindingHolder> listener) {

    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubaccountModel_ reset() {
    // This returns every field to its default, including the callbacks whose getters are marked
    // non-null; those become no-ops until the callbacks are set again. Base state is reset
    // last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setGroup(null);
    firstItem = false;
    lastItem = false;
    super.setOnSubAccountDetails((subAccountGroup, view) -> Unit.INSTANCE);
    super.setOnPlusClick((type, view) -> Unit.INSTANCE);
    super.setUnifiedSimStatus(null);
    super.reset();
    return this;
  }

  /**
   * These overrides only narrow the return type to SubaccountModel_, so a chain keeps access to
   * the setters above, while the base model does the work.
   */
  @Override
  public SubaccountModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubaccountModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubaccountModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubaccountModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Every id overload passes straight to the base id method, which sets the id Epoxy uses to match
   * rows between builds.
   */
  @Override
  public SubaccountModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubaccountModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubaccountModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubaccountModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SubaccountModel_ id(@androidx.annotation.Nullable CharSequence id,
      @androidx.annotation.Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public SubaccountModel_ id(@androidx.annotation.Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public SubaccountModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
