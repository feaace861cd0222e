/*
 * Epoxy row model for choosing an amount that layers listener hooks and chainable setters over
 * AmountSelectModel, which holds amountValue, amountSelected and the onClickAmount callback. Each
 * property setter calls onMutation, writes through the parent's setter and returns this, so a
 * controller can build the row in one chain. Epoxy then drives the bind lifecycle: handlePostBind,
 * the two visibility methods and unbind forward to whichever of the four optional listeners is
 * set. equals and hashCode decide whether a diff rebinds the row, and reset restores every field
 * to its default.
 */
package org.valnovik.app.ui.recharge.dialog.model;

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

import app.auth2.BindingHolder;

/**
 * Epoxy model for {@link AmountSelectModel} with listener support and chainable setters.
 */
public class AmountSelectModel_ extends AmountSelectModel implements GeneratedModel<BindingHolder>, AmountSelectModelBuilder {
  /**
   * Optional lifecycle listeners, null until set through the chainable methods; reset nulls all
   * four, and equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<AmountSelectModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AmountSelectModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AmountSelectModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AmountSelectModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing runs before binding; the only bind hook is in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BindingHolder object,
      final int position) {
  }

  /**
   * Runs once the holder has been bound, passing this model, the holder and the adapter position
   * to the bound listener when one is set.
   */
  @Override
  public void handlePostBind(BindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The listener is told first and the parent handles the state change afterwards, so keep this
   * order if either side depends on the other.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state callback: the listener gets the visible fractions and pixel sizes
   * first, then the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Reverse of the visibility order: the parent's unbind runs on the holder first, then the
   * unbound listener, so the listener sees the holder in its already unbound state.
   */
  @Override
  public void unbind(BindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation comes before the write so Epoxy can reject a change to a model already added to a
   * controller; every property setter below follows this pattern.
   */
  @Override
  public AmountSelectModel_ onBind(
      OnModelBoundListener<AmountSelectModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmountSelectModel_ onUnbind(
      OnModelUnboundListener<AmountSelectModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmountSelectModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AmountSelectModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmountSelectModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AmountSelectModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmountSelectModel_ amountValue(@NotNull String amountValue) {
    onMutation();
    super.setAmountValue(amountValue);
    return this;
  }

  /**
   * A plain read through the parent getter; it does not call onMutation, so reading is allowed
   * after the model is added.
   */
  @NotNull
  public String amountValue() {
    return super.getAmountValue();
  }

  @Override
  public AmountSelectModel_ amountSelected(@NotNull String amountSelected) {
    onMutation();
    super.setAmountSelected(amountSelected);
    return this;
  }

  @NotNull
  public String amountSelected() {
    return super.getAmountSelected();
  }

  @Override
  public AmountSelectModel_ onClickAmount(
      @NotNull Function1<? super String, Unit> onClickAmount) {
    onMutation();
    super.setOnClickAmount(onClickAmount);
    return this;
  }

  @NotNull
  public Function1<? super String, Unit> onClickAmount() {
    return super.getOnClickAmount();
  }

  /**
   * These id, layout, show, hide and spanSizeOverride overrides only delegate to EpoxyModel and
   * narrow the return type to AmountSelectModel_, keeping the chain typed.
   */
  @Override
  public AmountSelectModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AmountSelectModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmountSelectModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AmountSelectModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AmountSelectModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AmountSelectModel_ id(@Nullable CharSequence key, @Nullable CharSequence... idSuffixes) {
    super.id(key, idSuffixes);
    return this;
  }

  @Override
  public AmountSelectModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AmountSelectModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmountSelectModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AmountSelectModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AmountSelectModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public AmountSelectModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setAmountValue("");
    super.setAmountSelected("");
    super.setOnClickAmount(EmptyAmountCallback.INSTANCE);
    super.reset();
    return this;
  }

  /**
   * Epoxy's diff uses this: a model with the same id that compares unequal gets rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AmountSelectModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AmountSelectModel_ that = (AmountSelectModel_) o;
    // Listeners count only by presence, so swapping one set listener for another never changes
    // equality and alone causes no rebind.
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
    if (getAmountValue() != null ? !getAmountValue().equals(that.getAmountValue()) : that.getAmountValue() != null) {
      return false;
    }
    if (getAmountSelected() != null ? !getAmountSelected().equals(that.getAmountSelected()) : that.getAmountSelected() != null) {
      return false;
    }
    // The callback uses its own equals; a lambda object that does not override it equals only
    // itself, so a fresh lambda on each build makes otherwise identical rows unequal.
    if (getOnClickAmount() != null ? !getOnClickAmount().equals(that.getOnClickAmount()) : that.getOnClickAmount() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals with a multiply-by-31 fold: each listener adds 1 if set, 0 if not. With
    // parent hash h and only onBind set, the first step gives 31*h + 1, and the next three steps
    // multiply by 31 and add 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAmountValue() != null ? getAmountValue().hashCode() : 0);
    result = 31 * result + (getAmountSelected() != null ? getAmountSelected().hashCode() : 0);
    result = 31 * result + (getOnClickAmount() != null ? getOnClickAmount().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two amount strings, leaving out the callback and listeners; with both
    // amounts "10" it starts AmountSelectModel_{amountValue=10, amountSelected=10}, and the
    // parent's text follows the brace with no separator.
    StringBuilder _epoxyObjectShortDebugString = new StringBuilder();
    _epoxyObjectShortDebugString.append("AmountSelectModel_{"
        + "amountValue=");
    _epoxyObjectShortDebugString.append(getAmountValue());
    _epoxyObjectShortDebugString.append(", amountSelected=");
    _epoxyObjectShortDebugString.append(getAmountSelected());
    _epoxyObjectShortDebugString.append("}");
    _epoxyObjectShortDebugString.append(super.toString());
    return _epoxyObjectShortDebugString.toString();
  }
}
