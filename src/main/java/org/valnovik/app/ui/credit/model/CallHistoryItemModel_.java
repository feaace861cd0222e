/*
 * Generated Epoxy model that stores the history item and four optional listeners on top of
 * CallHistoryItemModel, and forwards bind, unbind and visibility callbacks to those listeners.
 * Setters call onMutation before writing so that Epoxy's validation can catch changes made after
 * the model was added to a controller, and each setter returns this for chaining. equals and
 * hashCode combine the superclass result, the item, and only whether each listener is set. As a
 * result, diffing rebinds a row when its item changes but not when one set listener is replaced by
 * another.
 */
package org.valnovik.app.ui.credit.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.credit.HistoryItem;

import app.auth2.BindingHolder;

/**
 * Generated file. Do not modify! 
 */
public class CallHistoryItemModel_ extends CallHistoryItemModel implements GeneratedModel<BindingHolder>, CallHistoryItemModelBuilder {
  /**
   * A null listener means no callback. The same holds for the three listener fields below.
   */
  private OnModelBoundListener<CallHistoryItemModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CallHistoryItemModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CallHistoryItemModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CallHistoryItemModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder dataBinding, int position) {
  }

  /**
   * Runs after binding, so the listener sees a holder the model has already bound.
   */
  @Override
  public void handlePostBind(BindingHolder dataBinding, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
  }

  /**
   * Like show, layout and spanSizeOverride, this only delegates to the superclass and returns this
   * so chained calls keep the concrete type.
   */
  @Override
  public CallHistoryItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CallHistoryItemModel_ item(@Nullable HistoryItem item) {
    // The check runs before the write, so a rejected change leaves the previous item in place.
    onMutation();
    super.setItem(item);
    return this;
  }

  @Override
  public CallHistoryItemModel_ onBind(
      OnModelBoundListener<CallHistoryItemModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CallHistoryItemModel_ onUnbind(
      OnModelUnboundListener<CallHistoryItemModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CallHistoryItemModel_ reset() {
    // All four listeners and the item return to null before the superclass reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setItem(null);
    super.reset();
    return this;
  }

  @Override
  public CallHistoryItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CallHistoryItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CallHistoryItemModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideModel) {
    super.spanSizeOverride(spanSizeOverrideModel);
    return this;
  }

  @Override
  public void unbind(BindingHolder dataBinding) {
    // The superclass finishes its own unbind work before the listener is told.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  /**
   * Getter paired with the item setter. It reads through the superclass and may return null.
   */
  @Nullable
  public HistoryItem item() {
    return super.getItem();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder dataBinding) {
    // The listener hears about the change before the superclass handles it.
    // onVisibilityStateChanged follows the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder dataBinding) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public CallHistoryItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CallHistoryItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CallHistoryItemModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CallHistoryItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CallHistoryItemModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Each id overload passes its values to the superclass, which turns them into the long id. It
   * then returns this so chaining keeps the concrete type.
   */
  @Override
  public CallHistoryItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CallHistoryItemModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CallHistoryItemModel_ id(long id1, long id2) {
    super.id(id1,id2);
    return this;
  }

  @Override
  public CallHistoryItemModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CallHistoryItemModel_ id(@androidx.annotation.Nullable CharSequence id,
       @androidx.annotation.Nullable CharSequence... otherIds) {
    super.id(id,otherIds);
    return this;
  }

  @Override
  public CallHistoryItemModel_ id(@androidx.annotation.Nullable CharSequence id, long id2) {
    super.id(id,id2);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity first, then type, then the superclass fields, and only then the fields this class
    // adds.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CallHistoryItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CallHistoryItemModel_ that = (CallHistoryItemModel_) o;
    // Only null-ness is compared. Two models whose onBind lambdas differ but are both set count as
    // equal, so a new lambda on its own does not trigger a rebind.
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
    // Null-safe comparison: two null items are equal, a null and a non-null item are not, and
    // otherwise HistoryItem.equals decides.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 if set and 0 if not. With superclass hash h,
    // only onBind set and no item, the steps give 31h+1, then 961h+31, 29791h+961, 923521h+29791,
    // and finally 31^5·h + 31^4. Int overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the item first, then appends the superclass string.
    return new StringBuilder("CallHistoryItemModel_{item=")
      .append(getItem())
      .append("}")
      .append(super.toString())
      .toString();
  }
}
