/*
 * Epoxy row model for the sub-account details, bound through BindingHolder. It extends
 * SubAccountDetailsModel with four optional lifecycle listeners and a chaining builder API, and
 * reads and writes that class's nullable sub-account content. State-changing setters call
 * onMutation before writing and return this. Unbind notifies its listener after the superclass,
 * and the visibility callbacks notify theirs before it. Equality and hashing use only the presence
 * of each listener plus the content, so whether Epoxy treats this row as changed depends on
 * SubAccountContent's own equals and hashCode.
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

import org.valnovik.app.domain.models.numbers.SubAccountContent;

import app.auth2.BindingHolder;

/**
 * Generated file. Do not modify!
 */
public class SubAccountDetailsModel_ extends SubAccountDetailsModel implements GeneratedModel<BindingHolder>, SubAccountDetailsModelBuilder {
  /**
   * Each listener field is null until its on... setter stores one, and reset sets it back to null;
   * a null field means the event is not passed on.
   */
  private OnModelBoundListener<SubAccountDetailsModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubAccountDetailsModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubAccountDetailsModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubAccountDetailsModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SubAccountDetailsModel_() {
    super();
  }

  /**
   * Does nothing before binding; the bound listener is called from handlePostBind instead.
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
    if (!(o instanceof SubAccountDetailsModel_)) {
      return false;
    }
    // The superclass must report the models as equal before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }

    SubAccountDetailsModel_ that = (SubAccountDetailsModel_) o;
    // Listener checks compare presence only: two set listeners count as equal even when they are
    // different instances, so rebuilding with new lambdas alone does not trigger a rebind.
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
    // Null-safe: two null contents match; otherwise SubAccountContent.equals decides, so a content
    // type without its own equals would compare by identity.
    if (getSubAccountContent() != null ? !getSubAccountContent().equals(that.getSubAccountContent()) : that.getSubAccountContent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals. Example: with superclass hash
    // h, no listeners and null content, every added term is 0 and the result is h*31^5 =
    // 28629151h, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSubAccountContent() != null ? getSubAccountContent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Appends the class name and the content, whose value is null-safe through
    // StringBuilder.append, then the superclass's string.
    StringBuilder stringBuilder = new StringBuilder('{');
    stringBuilder.append("SubAccountDetailsModel_");
    stringBuilder.append("{");
    stringBuilder.append("subAccountContent=");
    stringBuilder.append(getSubAccountContent());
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
    // The listener is called before the superclass handler here, unlike in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // Listener first, then the superclass, the same order as onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Each id overload passes its arguments to the superclass and returns this class, so chained
   * builder calls keep their type.
   */
  @Override
  public SubAccountDetailsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubAccountDetailsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubAccountDetailsModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubAccountDetailsModel_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  public SubAccountDetailsModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SubAccountDetailsModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public SubAccountDetailsModel_ subAccountContent(
      @org.jetbrains.annotations.Nullable SubAccountContent subAccountContent) {
    // onMutation comes before the write so Epoxy can refuse changes to a model that has already
    // been added to a controller.
    onMutation();
    super.setSubAccountContent(subAccountContent);
    return this;
  }

  /**
   * May return null, both before any content is set and after reset.
   */
  @org.jetbrains.annotations.Nullable
  public SubAccountContent subAccountContent() {
    return super.getSubAccountContent();
  }

  @Override
  public SubAccountDetailsModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubAccountDetailsModel_ onBind(
      OnModelBoundListener<SubAccountDetailsModel_, BindingHolder> onModelBoundListener) {
    // Setting a listener is a mutation because its presence feeds equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SubAccountDetailsModel_ onUnbind(
      OnModelUnboundListener<SubAccountDetailsModel_, BindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SubAccountDetailsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubAccountDetailsModel_, BindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SubAccountDetailsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubAccountDetailsModel_, BindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SubAccountDetailsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Clears all four listeners and the content, then the superclass resets its own state; null
   * content is allowed here, unlike the header model's non-null type.
   */
  @Override
  public SubAccountDetailsModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSubAccountContent(null);
    super.reset();
    return this;
  }

  @Override
  public SubAccountDetailsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubAccountDetailsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubAccountDetailsModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Runs after the base bind and passes this model, the holder and the adapter position to the
   * bound listener, if one is set.
   */
  @Override
  public void handlePostBind(BindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder,position);
    }
  }
}
