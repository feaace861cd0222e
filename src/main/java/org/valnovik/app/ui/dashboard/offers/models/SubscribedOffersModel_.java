/*
 * Wraps the subscribed-offers list item model for Epoxy so that callers can build it fluently,
 * compare it for diffing and watch it through optional lifecycle listeners. Each fluent setter
 * calls onMutation before writing to the base class state, then returns this so calls can be
 * chained. equals and hashCode cover the subscription and the four click callbacks, but for the
 * four listener fields they look only at whether each one is set. So replacing one listener with
 * another never changes equality. handlePostBind, unbind and the two visibility methods pass
 * events on to those listeners when they are present.
 */
package org.valnovik.app.ui.dashboard.offers.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.domain.models.subscription.SubscriptionContent;

import app.auth2.BindingHolder;

public class SubscribedOffersModel_ extends SubscribedOffersModel implements GeneratedModel<BindingHolder>, SubscribedOffersModelBuilder {
  /**
   * Optional listeners, where null means none. Only the fluent setters below assign them, and
   * reset clears all four.
   */
  private OnModelBoundListener<SubscribedOffersModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubscribedOffersModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubscribedOffersModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubscribedOffersModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Subclass instances pass this test. The base comparison then runs before any field of this
    // class is checked.
    if (!(o instanceof SubscribedOffersModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubscribedOffersModel_ that = (SubscribedOffersModel_) o;
    // Only whether each listener is set is compared, not which listener it is. For example, two
    // models with different non-null bound listeners still pass this check.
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
    // Null-safe comparison: two nulls match, one null fails, and otherwise the value's own equals
    // decides. Callbacks that are distinct objects without an equals override therefore compare
    // unequal.
    if (getSubscription() != null ? !getSubscription().equals(that.getSubscription()) : that.getSubscription() != null) {
      return false;
    }
    if (getOnClickRecharge() != null ? !getOnClickRecharge().equals(that.getOnClickRecharge()) : that.getOnClickRecharge() != null) {
      return false;
    }
    if (getOnClickUnSubscribe() != null ? !getOnClickUnSubscribe().equals(that.getOnClickUnSubscribe()) : that.getOnClickUnSubscribe() != null) {
      return false;
    }
    if (getOnClickRenew() != null ? !getOnClickRenew().equals(that.getOnClickRenew()) : that.getOnClickRenew() != null) {
      return false;
    }
    if (getOnClickViewOffer() != null ? !getOnClickViewOffer().equals(that.getOnClickViewOffer()) : that.getOnClickViewOffer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // A listener adds 1 or 0, matching equals, which compares only presence, so equal models keep
    // equal hashes. For example, with a base hash h and only the bound listener set, the result
    // here is 31h+1.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null subscription or null callback adds 0, the same way equals treats two nulls as a
    // match.
    _result = 31 * _result + (getSubscription() != null ? getSubscription().hashCode() : 0);
    _result = 31 * _result + (getOnClickRecharge() != null ? getOnClickRecharge().hashCode() : 0);
    _result = 31 * _result + (getOnClickUnSubscribe() != null ? getOnClickUnSubscribe().hashCode() : 0);
    _result = 31 * _result + (getOnClickRenew() != null ? getOnClickRenew().hashCode() : 0);
    _result = 31 * _result + (getOnClickViewOffer() != null ? getOnClickViewOffer().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the subscription is printed; the callbacks and listeners are left out, and the base
    // string follows.
    return "SubscribedOffersModel_{"
        + "subscription=" + getSubscription()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final BindingHolder object, int position) {
    // Runs after the view is bound and hands the listener this model, the holder and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Nothing happens before binding in this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final BindingHolder object, final int position) {
  }

  /**
   * These pass-through overrides call no onMutation of their own; they hand the work to the base
   * and only narrow the return type so chaining keeps this class.
   */
  @Override
  public SubscribedOffersModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubscribedOffersModel_ onBind(
      OnModelBoundListener<SubscribedOffersModel_, BindingHolder> listener) {
    // onMutation runs before the assignment, so the base model sees the change before any state is
    // altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubscribedOffersModel_ onClickRecharge(
      @NotNull Function1<? super android.view.View, Unit> onClickRecharge) {
    onMutation();
    // The callback is stored through the base setter, so the base class owns the value and equals
    // reads it back through the getter.
    super.setOnClickRecharge(onClickRecharge);
    return this;
  }

  @Override
  public SubscribedOffersModel_ onClickRenew(
      @NotNull Function2<? super android.view.View, ? super SubscriptionContent, Unit> onClickRenew) {
    onMutation();
    super.setOnClickRenew(onClickRenew);
    return this;
  }

  @Override
  public SubscribedOffersModel_ onClickUnSubscribe(
      @NotNull Function2<? super android.view.View, ? super SubscriptionContent, Unit> onClickUnsubscribe) {
    onMutation();
    super.setOnClickUnSubscribe(onClickUnsubscribe);
    return this;
  }

  @Override
  public SubscribedOffersModel_ onClickViewOffer(
      @NotNull Function2<? super android.view.View, ? super SubscriptionContent, Unit> onClickViewOffer) {
    onMutation();
    super.setOnClickViewOffer(onClickViewOffer);
    return this;
  }

  @Override
  public SubscribedOffersModel_ onUnbind(OnModelUnboundListener<SubscribedOffersModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubscribedOffersModel_ reset() {
    // Clears all four listeners and the subscription, and sets every click callback to its no-op
    // default, before the base reset.
    // A reused model keeps nothing from its previous use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Null is a valid subscription here, because the fluent setter also accepts null.
    super.setSubscription(null);
    super.setOnClickRecharge(NoOpRechargeClick.INSTANCE);
    super.setOnClickUnSubscribe(NoOpUnsubscribeListener.INSTANCE);
    super.setOnClickRenew(NoOpRenewListener.INSTANCE);
    super.setOnClickViewOffer(NoOpViewOfferListener.INSTANCE);
    // The base reset runs last, after this class has cleared its own state.
    super.reset();
    return this;
  }

  @Override
  public SubscribedOffersModel_ subscription(@org.jetbrains.annotations.Nullable SubscriptionContent subscription) {
    onMutation();
    super.setSubscription(subscription);
    return this;
  }

  @Override
  public SubscribedOffersModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubscribedOffersModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubscribedOffersModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(BindingHolder object) {
    // The base unbind finishes before the unbound listener is told, so the listener runs after the
    // base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @NotNull
  public Function1<? super android.view.View, Unit> onClickRecharge() {
    // These getters without the get prefix read the base values directly and call no onMutation.
    return super.getOnClickRecharge();
  }

  @NotNull
  public Function2<? super android.view.View, ? super SubscriptionContent, Unit> onClickRenew() {
    return super.getOnClickRenew();
  }

  @NotNull
  public Function2<? super android.view.View, ? super SubscriptionContent, Unit> onClickUnSubscribe(
      ) {
    return super.getOnClickUnSubscribe();
  }

  @NotNull
  public Function2<? super android.view.View, ? super SubscriptionContent, Unit> onClickViewOffer(
      ) {
    return super.getOnClickViewOffer();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The listener hears the visibility change before the base model handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // As with visibility changes, the listener runs first and the base handling follows.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubscribedOffersModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns null before a subscription is set and after reset.
   */
  @org.jetbrains.annotations.Nullable
  public SubscriptionContent subscription() {
    return super.getSubscription();
  }


  @Override
  public SubscribedOffersModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubscribedOffersModel_, BindingHolder> listener) {
    // Setting this listener counts as a mutation, yet equals notices it only when it goes from
    // null to set or back.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubscribedOffersModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubscribedOffersModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }






  /**
   * Each id overload hands the key to the base id method and returns this for chaining.
   */
  @Override
  public SubscribedOffersModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubscribedOffersModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubscribedOffersModel_ id(long id, long offerId) {
    super.id(id, offerId);
    return this;
  }

  @Override
  public SubscribedOffersModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubscribedOffersModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubscribedOffersModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
