/*
 * Epoxy model for the clear-filter item, adding optional listeners and a fluent setter API over
 * ClearFilterModel. Setters call onMutation before storing a value and return this, so chains stay
 * typed as ClearFilterModel_. Bind, unbind and visibility events reach the stored listener before
 * or after the base model's own handling, depending on the event. equals and hashCode look only at
 * whether each listener and the clear-filter callback is set, not at which one, which decides when
 * Epoxy's diffing treats two builds of the model as changed.
 */
package org.valnovik.app.ui.dashboard.offers.models;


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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import app.auth2.BindingHolder;

public class ClearFilterModel_ extends ClearFilterModel implements GeneratedModel<BindingHolder>, ClearFilterModelBuilder {
  /**
   * Each listener field is optional; a null field means the matching event is passed over without
   * a callback.
   */
  private OnModelBoundListener<ClearFilterModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClearFilterModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClearFilterModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClearFilterModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClearFilterModel_)) return false;
    // super.equals covers the base model's state; the checks below only add whether each listener
    // and the callback are present.
    if (!super.equals(o)) return false;
    ClearFilterModel_ that = (ClearFilterModel_) o;
    // Only nullness is compared: two models holding different non-null listeners count as equal,
    // so swapping one listener for another does not by itself make Epoxy treat the model as
    // changed.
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
    // Same nullness rule for the callback; after reset it holds a no-op lambda, so a reset model
    // and one given a real callback compare equal here.
    if ((getOnClearFilter() == null) != (that.getOnClearFilter() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 after multiplying by 31, matching equals. Example: base hash
    // h with only the callback set gives 31^5*h + 1 = 28629151*h + 1, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClearFilter() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Writes the class name with empty braces, then appends the base model's string.
    return new StringBuilder("ClearFilterModel_{}").append(super.toString()).toString();
  }

  /**
   * Nothing is done before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final BindingHolder holder, final int position) {
  }

  @Override
  public void handlePostBind(final BindingHolder holder, final int position) {
    // Runs after the view is bound; the bound listener gets this model, its holder and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public ClearFilterModel_ hide() {
    // hide, show and show(boolean) only narrow the return type of the base methods so chaining can
    // continue.
    super.hide();
    return this;
  }

  @Override
  public ClearFilterModel_ onBind(
      final OnModelBoundListener<ClearFilterModel_, BindingHolder> listener) {
    // onMutation lets Epoxy check that the model is not changed after being added to a controller,
    // so it comes before the field write.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClearFilterModel_ onClearFilter(@NotNull final Function0<Unit> onClearFilter) {
    onMutation();
    // Stores the callback through the base class setter; reading it back goes through the
    // no-argument onClearFilter below.
    super.setOnClearFilter(onClearFilter);
    return this;
  }

  @Override
  public ClearFilterModel_ onUnbind(
      final OnModelUnboundListener<ClearFilterModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every listener and the callback. After this the callback is a no-op until onClearFilter
   * is called again.
   */
  @Override
  public ClearFilterModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Installs a lambda returning Unit.INSTANCE instead of null, keeping the getter's non-null
    // contract.
    super.setOnClearFilter(() -> Unit.INSTANCE);
    // The base model's own state is reset only after this class's fields.
    super.reset();
    return this;
  }


  @Override
  public ClearFilterModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ClearFilterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ClearFilterModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // A null callback is accepted and passed through to the base model.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(BindingHolder holder) {
    // Base unbind runs first, so the unbound listener is called after the model's own unbind work
    // has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @NotNull
  public Function0<Unit> onClearFilter() {
    return super.getOnClearFilter();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder holder) {
    // Visibility listener runs before the base handler, the reverse of the order used in unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder holder) {
    // Same order for state changes: listener first, with the state value passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ClearFilterModel_ show(boolean show) {
    super.show(show);
    return this;
  }


  @Override
  public ClearFilterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ClearFilterModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ClearFilterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClearFilterModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }






  /**
   * Each id overload forwards to the base model and returns this typed as ClearFilterModel_, so a
   * chain can continue with this class's setters.
   */
  @Override
  public ClearFilterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClearFilterModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ClearFilterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ClearFilterModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClearFilterModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ClearFilterModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
