/*
 * Extends OffersSubscriptionModel with a chainable builder API for Epoxy. Each setter calls
 * onMutation, writes through the superclass setter and returns this, while the getters with bare
 * names read back through the superclass getters. Four optional listeners are stored here and
 * fired from the bind, unbind and visibility callbacks that Epoxy drives. equals and hashCode
 * combine the eight display fields with only whether each listener is set, and Epoxy's diffing
 * relies on that result to decide whether a row changed. reset clears everything so an instance
 * can be reused.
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

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify! 
 */
public class OffersSubscriptionModel_ extends OffersSubscriptionModel implements GeneratedModel<BindingHolder>, OffersSubscriptionModelBuilder {
  /**
   * Optional callbacks, null until set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each one is cleared by reset and counts toward equality only by being
   * null or not.
   */
  private OnModelBoundListener<OffersSubscriptionModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OffersSubscriptionModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OffersSubscriptionModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OffersSubscriptionModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  public OffersSubscriptionModel_() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OffersSubscriptionModel_)) return false;
    // The superclass's equality is checked before any field added here, so a mismatch there ends
    // the comparison early.
    if (!super.equals(o)) return false;
    OffersSubscriptionModel_ that = (OffersSubscriptionModel_) o;
    // Listeners are compared only by whether each is set, not by identity, so swapping one lambda
    // for another keeps the models equal; setting one where the other model has none makes them
    // differ.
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
    // Null-safe comparison: both null counts as equal, exactly one null counts as different,
    // otherwise String or List equals decides.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getSubType() != null ? !getSubType().equals(that.getSubType()) : that.getSubType() != null) {
      return false;
    }
    if (getValue1() != null ? !getValue1().equals(that.getValue1()) : that.getValue1() != null) {
      return false;
    }
    if (getUnit1() != null ? !getUnit1().equals(that.getUnit1()) : that.getUnit1() != null) {
      return false;
    }
    if (getValue2() != null ? !getValue2().equals(that.getValue2()) : that.getValue2() != null) {
      return false;
    }
    if (getUnit2() != null ? !getUnit2().equals(that.getUnit2()) : that.getUnit2() != null) {
      return false;
    }
    if (getIcons() != null ? !getIcons().equals(that.getIcons()) : that.getIcons() != null) {
      return false;
    }
    // flexType is a primitive boolean, so a plain != is enough.
    if (getFlexType() != that.getFlexType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and the same null-ness rule for listeners as equals, so equal models
    // hash alike. Each step multiplies by 31 and adds the next part; two models that differ only
    // in flexType end with hashes exactly 1 apart, because that term is added last with no further
    // multiplication.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getSubType() != null ? getSubType().hashCode() : 0);
    result = 31 * result + (getValue1() != null ? getValue1().hashCode() : 0);
    result = 31 * result + (getUnit1() != null ? getUnit1().hashCode() : 0);
    result = 31 * result + (getValue2() != null ? getValue2().hashCode() : 0);
    result = 31 * result + (getUnit2() != null ? getUnit2().hashCode() : 0);
    result = 31 * result + (getIcons() != null ? getIcons().hashCode() : 0);
    result = 31 * result + (getFlexType() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the display fields but leaves the listeners out, then appends the superclass's own
    // string.
    return "OffersSubscriptionModel_{" +
        "type=" + getType() +
        ", subType=" + getSubType() +
        ", value1=" + getValue1() +
        ", unit1=" + getUnit1() +
        ", value2=" + getValue2() +
        ", unit2=" + getUnit2() +
        ", icons=" + getIcons() +
        ", flexType=" + getFlexType() +
        "}" + super.toString();
  }

  /**
   * Empty: no work is done before the view holder is bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder_, BindingHolder object_,
      int position_) {
  }

  @Override
  public void handlePostBind(BindingHolder object_, int position_) {
    // Runs after Epoxy has bound the model, so the listener sees the holder already filled in; the
    // position is passed through unchanged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object_, position_);
    }
  }

  @Override
  public OffersSubscriptionModel_ flexType(boolean flexType) {
    // onMutation runs before the value is stored, which lets Epoxy report a change made to a model
    // after it has been handed to a controller.
    onMutation();
    super.setFlexType(flexType);
    return this;
  }

  /**
   * Reads the value back without calling onMutation, since no state changes.
   */
  public boolean flexType() {
    return super.getFlexType();
  }

  @Override
  public OffersSubscriptionModel_ icons(@Nullable List<Integer> icons) {
    onMutation();
    super.setIcons(icons);
    return this;
  }

  @Nullable
  public List<Integer> icons() {
    return super.getIcons();
  }

  @Override
  public OffersSubscriptionModel_ onBind(
      OnModelBoundListener<OffersSubscriptionModel_, BindingHolder> onModelBoundListener) {
    onMutation();
    // The listener is stored as given, and later receives this model typed as
    // OffersSubscriptionModel_.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public OffersSubscriptionModel_ onUnbind(
      OnModelUnboundListener<OffersSubscriptionModel_, BindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public OffersSubscriptionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OffersSubscriptionModel_, BindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public OffersSubscriptionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OffersSubscriptionModel_, BindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The visibility listener is told first and the superclass handles the event afterwards;
    // unbind uses the opposite order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // The state listener also runs before the superclass sees the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OffersSubscriptionModel_ type(@NotNull String type) {
    onMutation();
    super.setType(type);
    return this;
  }

  @NotNull
  public String type() {
    return super.getType();
  }

  @Override
  public OffersSubscriptionModel_ subType(@Nullable String subType) {
    onMutation();
    super.setSubType(subType);
    return this;
  }

  @Nullable
  public String subType() {
    return super.getSubType();
  }

  @Override
  public OffersSubscriptionModel_ value1(@NotNull String value1) {
    onMutation();
    super.setValue1(value1);
    return this;
  }

  @NotNull
  public String value1() {
    return super.getValue1();
  }

  @Override
  public OffersSubscriptionModel_ unit1(@NotNull String unit1) {
    onMutation();
    super.setUnit1(unit1);
    return this;
  }

  @NotNull
  public String unit1() {
    return super.getUnit1();
  }

  @Override
  public OffersSubscriptionModel_ value2(@NotNull String value2) {
    onMutation();
    super.setValue2(value2);
    return this;
  }

  @NotNull
  public String value2() {
    return super.getValue2();
  }

  @Override
  public OffersSubscriptionModel_ unit2(@NotNull String unit2) {
    onMutation();
    super.setUnit2(unit2);
    return this;
  }

  @NotNull
  public String unit2() {
    return super.getUnit2();
  }

  @Override
  public void unbind(BindingHolder object) {
    // The superclass unbinds first and the unbound listener is called afterwards, so it sees the
    // holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OffersSubscriptionModel_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide, spanSizeOverride and the id overloads only forward to the superclass and
    // narrow the return type so that calls can keep chaining.
    super.layout(layoutRes);
    return this;
  }

  /**
   * Puts every listener and field back to its empty default (nulls, "" and false) before the
   * superclass clears its own state. A reused instance then carries nothing over from its last
   * use.
   */
  @Override
  public OffersSubscriptionModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Fields whose setters are marked @NotNull (type, value1, unit1, value2, unit2) get an empty
    // string; only subType and icons, which accept null, go back to null.
    super.setType("");
    super.setSubType(null);
    super.setValue1("");
    super.setUnit1("");
    super.setValue2("");
    super.setUnit2("");
    super.setIcons(null);
    super.setFlexType(false);
    // The superclass reset runs last, after this class has cleared its own fields.
    super.reset();
    return this;
  }

  @Override
  public OffersSubscriptionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OffersSubscriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OffersSubscriptionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OffersSubscriptionModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public OffersSubscriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OffersSubscriptionModel_ id(@androidx.annotation.Nullable Number... numbers) {
    // Each id overload forwards its arguments unchanged; how they combine into one id is left to
    // the superclass.
    super.id(numbers);
    return this;
  }

  @Override
  public OffersSubscriptionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OffersSubscriptionModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OffersSubscriptionModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OffersSubscriptionModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
