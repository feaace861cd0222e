/*
 * Extends the daily gift model with chainable setters, a click callback and four optional
 * listeners, fired with a BindingHolder around binding, unbinding and visibility changes. Each
 * setter calls onMutation before changing a field so Epoxy can check the model is not altered
 * after being added, then returns this. equals and hashCode compare listeners and the callback
 * only by whether they are set. As a result, nothing held here beyond the base state can make two
 * instances differ in value.
 */
package org.valnovik.app.ui.dashboard.home.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.auth2.BindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class DailyGiftModel_ extends DailyGiftModel implements GeneratedModel<BindingHolder>, DailyGiftModelBuilder {
  /**
   * Optional listeners, where null means not set. Each is fired only when non-null, and reset
   * clears all four.
   */
  private OnModelBoundListener<DailyGiftModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DailyGiftModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DailyGiftModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DailyGiftModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing needs preparing before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BindingHolder dataBindingHolder,
      final int position) {
  }

  /**
   * After binding, the bound listener, if set, gets this model, the holder and the position passed
   * in.
   */
  @Override
  public void handlePostBind(final BindingHolder dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  /**
   * The base unbind runs first, then the unbound listener.
   */
  @Override
  public void unbind(BindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Equal when the base state matches, the same listeners are set, and both models have or lack a
   * click callback. Which lambda is held is not compared, so a model rebuilt with a new lambda
   * still counts as unchanged.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DailyGiftModel_)) return false;
    if (!super.equals(o)) return false;
    DailyGiftModel_ that = (DailyGiftModel_) o;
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
    if ((getOnClickDailyGift() == null) != (that.getOnClickDailyGift() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Kept consistent with equals: each set listener or callback adds 1 and each unset one adds 0,
   * after multiplying by 31. For example, starting from base hash h with only the callback set,
   * the five steps give 31^5·h + 1, wrapping as int arithmetic does.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClickDailyGift() != null ? 1 : 0);
    return result;
  }

  /**
   * Nothing of this model's own is printed, so the braces stay empty before the base description.
   */
  @Override
  public String toString() {
    return "DailyGiftModel_{"
        + "}"
        + super.toString();
  }

  /**
   * All four listener setters call onMutation first, then store the listener, then return this for
   * chaining.
   */
  @Override
  public DailyGiftModel_ onBind(
      OnModelBoundListener<DailyGiftModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyGiftModel_ onUnbind(
      OnModelUnboundListener<DailyGiftModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyGiftModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DailyGiftModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DailyGiftModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DailyGiftModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told first, with arguments as model, holder, state, and the base handler runs
   * after it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * The percentages and pixel sizes pass unchanged to the listener and then to the base handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public DailyGiftModel_ onClickDailyGift(@NotNull Function0<Unit> onClickDailyGift) {
    onMutation();
    this.setOnClickDailyGift(onClickDailyGift);
    return this;
  }

  /**
   * Reads the callback back through the base getter.
   */
  @NotNull
  public Function0<Unit> onClickDailyGift() {
    return getOnClickDailyGift();
  }

  @Override
  public DailyGiftModel_ reset() {
    // Listeners are cleared and the callback set to a no-op first; the base reset then clears its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // A lambda returning Unit.INSTANCE keeps the callback non-null while doing nothing when
    // called.
    this.setOnClickDailyGift(() -> Unit.INSTANCE);
    super.reset();
    return this;
  }

  /**
   * show, hide, id, layout and spanSizeOverride below only delegate to the base model and return
   * this, so chains keep this type.
   */
  @Override
  public DailyGiftModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DailyGiftModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DailyGiftModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DailyGiftModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The varargs id forms accept null, as annotated, and pass it straight to the base id method.
   */
  @Override
  public DailyGiftModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DailyGiftModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DailyGiftModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DailyGiftModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DailyGiftModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DailyGiftModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DailyGiftModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
