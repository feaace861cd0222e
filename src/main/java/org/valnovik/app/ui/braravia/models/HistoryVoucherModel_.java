package org.valnovik.app.ui.braravia.models;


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
import org.valnovik.app.domain.models.voucher.VoucherHistoryResp;

import app.auth2.BindingHolder;

/**
 * Generated file. Do not edit directly
 */
public class HistoryVoucherModel_ extends HistoryVoucherModel
    implements GeneratedModel<BindingHolder>, HistoryVoucherModelBuilder {
  private OnModelBoundListener<HistoryVoucherModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HistoryVoucherModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HistoryVoucherModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HistoryVoucherModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final BindingHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final BindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

  }

  @Override
  public HistoryVoucherModel_ onBind(
      OnModelBoundListener<HistoryVoucherModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryVoucherModel_ onUnbind(
      OnModelUnboundListener<HistoryVoucherModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void unbind(BindingHolder object) {
    super.unbind(object);
    OnModelUnboundListener<HistoryVoucherModel_, BindingHolder> listenerCopy = onModelUnboundListener_epoxyGeneratedModel;
    if (listenerCopy != null) {
      listenerCopy.onModelUnbound(this, object);
    }
  }

  @Override
  public HistoryVoucherModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HistoryVoucherModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HistoryVoucherModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HistoryVoucherModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, int visibleHeight, int visibleWidth,
      final BindingHolder object) {
    OnModelVisibilityChangedListener<HistoryVoucherModel_, BindingHolder> listenerCopy = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listenerCopy != null) {
      listenerCopy.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onVisibilityStateChanged(final int visibilityState, final BindingHolder object) {
    OnModelVisibilityStateChangedListener<HistoryVoucherModel_, BindingHolder> listenerCopy = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listenerCopy != null) {
      listenerCopy.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HistoryVoucherModel_ voucherData(@org.jetbrains.annotations.Nullable VoucherHistoryResp voucherData) {
    onMutation();
    super.setVoucherData(voucherData);
    return this;
  }

  public @org.jetbrains.annotations.Nullable VoucherHistoryResp voucherData() {
    return super.getVoucherData();
  }

  @Override
  public HistoryVoucherModel_ copied(boolean copied) {
    onMutation();
    this.copied = copied;
    return this;
  }

  public boolean copied() {
    return copied;
  }

  @Override
  public HistoryVoucherModel_ onClickCopy(@NotNull Function1<? super String, Unit> onClickCopy) {
    onMutation();
    super.setOnClickCopy(onClickCopy);
    return this;
  }

  public @NotNull Function1<? super String, Unit> onClickCopy() {
    return super.getOnClickCopy();
  }

  @Override
  public HistoryVoucherModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HistoryVoucherModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HistoryVoucherModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HistoryVoucherModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HistoryVoucherModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public HistoryVoucherModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public HistoryVoucherModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HistoryVoucherModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HistoryVoucherModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setVoucherData(null);
    super.setOnClickCopy(s -> Unit.INSTANCE);
    copied = false;
    super.reset();
    return this;
  }

  @Override
  public HistoryVoucherModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HistoryVoucherModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HistoryVoucherModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistoryVoucherModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistoryVoucherModel_ that = (HistoryVoucherModel_) o;
    // Listeners are compared only by presence, not by identity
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
    if (getVoucherData() != null ? !getVoucherData().equals(that.getVoucherData()) : that.getVoucherData() != null) {
      return false;
    }
    if ((getOnClickCopy() == null) != (that.getOnClickCopy() == null)) {
      return false;
    }
    return copied == that.copied;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getVoucherData() != null ? getVoucherData().hashCode() : 0);
    result = 31 * result + (getOnClickCopy() != null ? 1 : 0);
    result = 31 * result + (copied ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("HistoryVoucherModel_{voucherData=")
        .append(getVoucherData())
        .append(", copied=")
        .append(copied)
        .append("}")
        .append(super.toString())
        .toString();
  }

}
