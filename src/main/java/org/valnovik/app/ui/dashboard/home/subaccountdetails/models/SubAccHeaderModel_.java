/*
 * Epoxy row model for the sub-account header, bound through BindingHolder. It extends
 * SubAccHeaderModel with four optional lifecycle listeners and a chaining builder API, and reads
 * and writes that class's sub-account type. Setters that change state call onMutation before
 * writing, and every setter returns this. Unbind runs the superclass first and then its listener,
 * while the two visibility callbacks call their listener before the superclass. equals and
 * hashCode look only at whether each listener is set, plus the sub-account type, so Epoxy's
 * diffing does not count swapping one listener instance for another as a change.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.domain.models.numbers.SubAccountType;

import app.auth2.BindingHolder;

/**
 * Generated file. Do not modify!
 */
public class SubAccHeaderModel_ extends SubAccHeaderModel implements GeneratedModel<BindingHolder>, SubAccHeaderModelBuilder {
  /**
   * Each listener field stays null until its matching on... setter stores one, and reset sets it
   * back to null; while a field is null, no callback is made for that event.
   */
  private OnModelBoundListener<SubAccHeaderModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubAccHeaderModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubAccHeaderModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubAccHeaderModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SubAccHeaderModel_() {
    super();
  }

  /**
   * Does nothing before binding; the bound listener is called later, from handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final BindingHolder holder,
      final int position) {
  }

  @SuppressWarnings({
      "unchecked",
      "EqualsBetweenInconvertibleTypes"
  })
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SubAccHeaderModel_)) {
      return false;
    }
    // The superclass comparison runs first, so any difference it detects makes the models unequal
    // before the fields of this class are checked.
    if (!super.equals(o)) {
      return false;
    }

    SubAccHeaderModel_ that = (SubAccHeaderModel_) o;
    // Only whether each listener is present is compared, not which instance it is. Two models
    // whose listeners are different lambdas, but both set, still compare equal, so lambdas created
    // anew on each build do not mark an unchanged row as modified.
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
    // Null-safe comparison: equal when both types are null, or when equals holds between them.
    if (getSubAccountType() != null ? !getSubAccountType().equals(that.getSubAccountType()) : that.getSubAccountType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 at its step and an unset one adds 0. Example: with
    // superclass hash h, only the bound listener set and a null type, the result is h*31^5 + 31^4,
    // that is 28629151h + 923521, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSubAccountType() != null ? getSubAccountType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Appends the class name and the sub-account type, then the superclass's own string.
    StringBuilder stringBuilder = new StringBuilder('{');
    stringBuilder.append("SubAccHeaderModel_");
    stringBuilder.append("{");
    stringBuilder.append("subAccountType=");
    stringBuilder.append(getSubAccountType());
    stringBuilder.append("}");
    stringBuilder.append(super.toString());
    return stringBuilder.toString();
  }

  @Override
  public void unbind(BindingHolder holder) {
    // The unbound listener is called only after the superclass's unbind has returned.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The listener is called before the superclass handler, the reverse of the order in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // Same order as onVisibilityChanged: the listener first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Each id overload passes its arguments to the superclass and narrows the return type to this
   * class, so a chain keeps the full builder API.
   */
  @Override
  public SubAccHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubAccHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubAccHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubAccHeaderModel_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public SubAccHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SubAccHeaderModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public SubAccHeaderModel_ subAccountType(@NotNull SubAccountType subAccountType) {
    // onMutation runs before the write, so Epoxy can reject changes to a model that has already
    // been added to a controller.
    onMutation();
    super.setSubAccountType(subAccountType);
    return this;
  }

  /**
   * Returns the superclass value as is; reset keeps it non-null by restoring UNDEFINED_TYPE rather
   * than null.
   */
  @NotNull
  public SubAccountType subAccountType() {
    return super.getSubAccountType();
  }

  @Override
  public SubAccHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Setting a listener counts as a mutation because equals and hashCode depend on whether it is
   * set.
   */
  @Override
  public SubAccHeaderModel_ onBind(
      OnModelBoundListener<SubAccHeaderModel_, BindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SubAccHeaderModel_ onUnbind(
      OnModelUnboundListener<SubAccHeaderModel_, BindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SubAccHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubAccHeaderModel_, BindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SubAccHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubAccHeaderModel_, BindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SubAccHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Clears all four listeners, sets the type to UNDEFINED_TYPE so the non-null getter still holds,
   * then lets the superclass reset its own state.
   */
  @Override
  public SubAccHeaderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSubAccountType(SubAccountType.UNDEFINED_TYPE);
    super.reset();
    return this;
  }

  @Override
  public SubAccHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubAccHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubAccHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Runs after the base bind; the bound listener receives this model, the holder and the adapter
   * position.
   */
  @Override
  public void handlePostBind(BindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder,position);
    }
  }
}
