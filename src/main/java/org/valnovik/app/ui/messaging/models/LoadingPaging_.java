/*
 * LoadingPaging_ is the concrete Epoxy model for LoadingPaging. It adds four optional listener
 * hooks (bound, unbound, visibility and visibility state) on top of the parent's binding, and
 * overrides the fluent setters so chained calls keep the LoadingPaging_ type. Each listener setter
 * calls onMutation before it stores the listener, so the base model's mutation check runs first.
 * Epoxy's bind and visibility callbacks then reach the stored listeners. equals and hashCode look
 * only at whether each listener is set, and reset clears all four.
 */
package org.valnovik.app.ui.messaging.models;


import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.auth2.BindingHolder;

public class LoadingPaging_ extends LoadingPaging implements GeneratedModel<BindingHolder>, LoadingPagingBuilder {
  /**
   * Null means no bound listener. Set by onBind, read in handlePostBind, cleared by reset.
   */
  private OnModelBoundListener<LoadingPaging_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Null means no unbound listener. Set by onUnbind, read after the parent's unbind runs.
   */
  private OnModelUnboundListener<LoadingPaging_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Null means no visibility-state listener. It is called before the parent's
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<LoadingPaging_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Null means no visibility listener. It receives the same percentages and pixel sizes that are
   * then passed to the parent.
   */
  private OnModelVisibilityChangedListener<LoadingPaging_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BindingHolder dataBinding,
      final int position) {
  }

  @Override
  public void handlePostBind(BindingHolder dataBinding, int position) {
    // The bound listener runs only after binding has finished, and it receives the adapter
    // position of the bound item.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
  }

  /**
   * Like layout, show, spanSizeOverride and every id overload below, this only delegates to the
   * parent and returns this, so a chain such as hide().id(1) keeps the LoadingPaging_ type.
   */
  @Override
  public LoadingPaging_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LoadingPaging_ onBind(
      OnModelBoundListener<LoadingPaging_, BindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation must come before the field write so the base model can check the change first.
    // Leaving it out would let a listener change slip past that check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LoadingPaging_ onUnbind(
      OnModelUnboundListener<LoadingPaging_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LoadingPaging_ reset() {
    // The listeners are cleared before super.reset, so a reset model compares as having no
    // listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public LoadingPaging_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LoadingPaging_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingPaging_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(BindingHolder dataBinding) {
    // The parent unbinds first, so the unbound listener sees the holder after the parent's
    // cleanup.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder dataBinding) {
    // Here the listener fires before the parent's handling, the opposite order to unbind.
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
  public LoadingPaging_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingPaging_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingPaging_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LoadingPaging_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingPaging_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public LoadingPaging_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingPaging_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public LoadingPaging_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LoadingPaging_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LoadingPaging_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public LoadingPaging_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only a LoadingPaging_ can be equal. The parent's equals must also agree before the listener
    // checks run.
    if (!(o instanceof LoadingPaging_)) return false;
    if (!super.equals(o)) return false;
    LoadingPaging_ that = (LoadingPaging_) o;
    // Only null versus non-null is compared. Two models that hold different non-null onBind
    // lambdas still count as equal, so replacing one listener with another does not make the model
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match the presence-only equals. With only the bound listener
    // set, the steps give ((s*31+1)*31+0)*31*31, where s is super.hashCode().
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output is the literal prefix LoadingPaging_{} followed by the parent's toString text.
    return new StringBuilder("LoadingPaging_{}")
        .append(super.toString())
        .toString();
  }
}
