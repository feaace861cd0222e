/*
 * Holds the postpaid balance card's data (billing type, bill details, SIM block reason and flex
 * status) for an Epoxy list, and calls caller-supplied lifecycle and visibility listeners around
 * the parent model's own binding. Each fluent setter calls onMutation() first, then writes through
 * to the parent's setter and returns this, so calls can be chained while a list is built. The data
 * fields are compared by value in equals and hashCode. The click handler and the four listeners
 * count only by whether they are set, so swapping one lambda for another leaves two models equal.
 * reset() clears the listeners and restores defaults before handing over to the parent reset.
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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.auth.CustomerBillingType;
import org.valnovik.app.domain.models.auth.FlexStatus;
import org.valnovik.app.domain.models.numbers.BillDetailsResp;

import app.auth2.BindingHolder;
import app.blockstatus.BlockReason;

/**
 * Generated file. Do not modify!
 */
public class BalancePostPaidModel_ extends BalancePostPaidModel
    implements GeneratedModel<BindingHolder>, BalancePostPaidModelBuilder {
  /**
   * These listener fields start null and change only through onBind, onUnbind,
   * onVisibilityStateChanged, onVisibilityChanged and reset; each callback site checks for null
   * before calling.
   */
  private OnModelBoundListener<BalancePostPaidModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BalancePostPaidModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BalancePostPaidModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BalancePostPaidModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Checks run in order: identity, type, parent state, listener presence, then the data fields.
   * For the listeners and onPayBillClick, only null versus non-null is compared, so passing a
   * fresh click lambda on each build does not make the models unequal; only a change in billing
   * type, bill details, SIM status or flex status does.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BalancePostPaidModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BalancePostPaidModel_ that = (BalancePostPaidModel_) o;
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
    if (getCustomerBillingType() != null ? !getCustomerBillingType().equals(that.getCustomerBillingType()) : that.getCustomerBillingType() != null) {
      return false;
    }
    if (getBillDetailsResp() != null ? !getBillDetailsResp().equals(that.getBillDetailsResp()) : that.getBillDetailsResp() != null) {
      return false;
    }
    if ((getOnPayBillClick() == null) != (that.getOnPayBillClick() == null)) {
      return false;
    }
    if (getUnifiedSimStatus() != null ? !getUnifiedSimStatus().equals(that.getUnifiedSimStatus()) : that.getUnifiedSimStatus() != null) {
      return false;
    }
    if (getFlexStatus() != null ? !getFlexStatus().equals(that.getFlexStatus()) : that.getFlexStatus() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike: presence-only fields add 1 or 0, value fields add
   * their hash or 0 for null, and each term is folded in with the usual 31 multiplier. For
   * example, right after reset() the four listener terms are 0, but the onPayBillClick term is 1
   * because reset installs a non-null no-op handler.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCustomerBillingType() != null ? getCustomerBillingType().hashCode() : 0);
    result = 31 * result + (getBillDetailsResp() != null ? getBillDetailsResp().hashCode() : 0);
    result = 31 * result + (getOnPayBillClick() != null ? 1 : 0);
    result = 31 * result + (getUnifiedSimStatus() != null ? getUnifiedSimStatus().hashCode() : 0);
    result = 31 * result + (getFlexStatus() != null ? getFlexStatus().hashCode() : 0);
    return result;
  }

  /**
   * The click handler and listeners are left out, and the parent's string is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "BalancePostPaidModel_{"
        + "customerBillingType=" + getCustomerBillingType()
        + ", billDetailsResp=" + getBillDetailsResp()
        + ", unifiedSimStatus=" + getUnifiedSimStatus()
        + ", flexStatus=" + getFlexStatus()
        + "}"
        + super.toString();
  }

  /**
   * Does nothing before the bind; the only listener work at bind time happens afterwards in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {
  }

  /**
   * Runs after binding; the bound listener, if set, receives this model, the holder and the
   * adapter position.
   */
  @Override
  public void handlePostBind(BindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener is told only after the parent has finished
   * with the holder.
   */
  @Override
  public void unbind(BindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each listener setter calls onMutation() first; in Epoxy that rejects changes once the model
   * has been added to a controller. It then stores the listener, and passing null removes it.
   */
  @Override
  public BalancePostPaidModel_ onBind(
      OnModelBoundListener<BalancePostPaidModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalancePostPaidModel_ onUnbind(
      OnModelUnboundListener<BalancePostPaidModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalancePostPaidModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BalancePostPaidModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalancePostPaidModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BalancePostPaidModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told before the parent's own handling, with the arguments reordered to model,
   * holder, state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
      }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as above: the listener first, with the visible percentages and pixel sizes, then
   * the parent.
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
   * Every property setter follows this pattern: onMutation(), a write through the parent setter,
   * then return this. Each argument-less twin reads straight back from the parent.
   */
  @Override
  public BalancePostPaidModel_ customerBillingType(@NotNull CustomerBillingType customerBillingType) {
    onMutation();
    super.setCustomerBillingType(customerBillingType);
    return this;
  }

  @NotNull
  public CustomerBillingType customerBillingType() {
    return super.getCustomerBillingType();
  }

  @Override
  public BalancePostPaidModel_ billDetailsResp(@Nullable BillDetailsResp billDetailsResp) {
    onMutation();
    super.setBillDetailsResp(billDetailsResp);
    return this;
  }

  @Nullable
  public BillDetailsResp billDetailsResp() {
    return super.getBillDetailsResp();
  }

  /**
   * The handler takes the clicked View. It counts in equals and hashCode only by being null or
   * not.
   */
  @Override
  public BalancePostPaidModel_ onPayBillClick(@NotNull Function1<? super View, Unit> onPayBillClick) {
    onMutation();
    super.setOnPayBillClick(onPayBillClick);
    return this;
  }

  @NotNull
  public Function1<? super View, Unit> onPayBillClick() {
    return super.getOnPayBillClick();
  }

  @Override
  public BalancePostPaidModel_ unifiedSimStatus(@Nullable BlockReason unifiedSimStatus) {
    onMutation();
    super.setUnifiedSimStatus(unifiedSimStatus);
    return this;
  }

  @Nullable
  public BlockReason unifiedSimStatus() {
    return super.getUnifiedSimStatus();
  }

  @Override
  public BalancePostPaidModel_ flexStatus(@Nullable FlexStatus flexStatus) {
    onMutation();
    super.setFlexStatus(flexStatus);
    return this;
  }

  @Nullable
  public FlexStatus flexStatus() {
    return super.getFlexStatus();
  }

  /**
   * Clears every listener and sets each property to its default: UNDEFINED_STATUS for the billing
   * type, null for the nullable fields, and a handler that ignores the view and returns
   * Unit.INSTANCE, so the non-null handler contract still holds. The parent reset runs last.
   * Unlike the setters, this does not call onMutation().
   */
  @Override
  public BalancePostPaidModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCustomerBillingType(CustomerBillingType.UNDEFINED_STATUS);
    super.setBillDetailsResp(null);
    super.setOnPayBillClick(view -> Unit.INSTANCE);
    super.setUnifiedSimStatus(null);
    super.setFlexStatus(null);
    super.reset();
    return this;
  }

  /**
   * show, hide, layout, spanSizeOverride and the id overloads only forward to the parent and
   * return this as BalancePostPaidModel_, so a chain can keep using this class's setters
   * afterwards.
   */
  @Override
  public BalancePostPaidModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BalancePostPaidModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BalancePostPaidModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BalancePostPaidModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BalancePostPaidModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The id overloads build the item's stable id from longs, numbers or char sequences; the parent
   * does the actual combining.
   */
  @Override
  public BalancePostPaidModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BalancePostPaidModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BalancePostPaidModel_ id(long id, long idSecondLong) {
    super.id(id, idSecondLong);
    return this;
  }

  @Override
  public BalancePostPaidModel_ id(@androidx.annotation.Nullable CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public BalancePostPaidModel_ id(@androidx.annotation.Nullable CharSequence charSequence,
      @androidx.annotation.Nullable CharSequence... furtherCharSequences) {
    super.id(charSequence, furtherCharSequences);
    return this;
  }

  @Override
  public BalancePostPaidModel_ id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
    super.id(charSequence, id);
    return this;
  }
}
