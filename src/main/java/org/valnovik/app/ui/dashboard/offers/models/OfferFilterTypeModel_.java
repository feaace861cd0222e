/*
 * Extends OfferFilterTypeModel with chainable setters for a list row that holds an offer type
 * text, a selected flag and a click callback, and adds optional bound, unbound and visibility
 * listeners. Each property or listener setter calls onMutation before writing and then returns
 * this, so calls can be chained in one expression. Epoxy compares models through equals and
 * hashCode to decide whether a row has changed, and both methods look at the offer type and the
 * selected flag but only at whether callbacks and listeners are present. The bind, unbind and
 * visibility hooks forward to any stored listener, and reset puts every property back to its
 * default.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.lokalise_text.LokaliseText;

import app.auth2.BindingHolder;

public class OfferFilterTypeModel_ extends OfferFilterTypeModel implements GeneratedModel<BindingHolder>, OfferFilterTypeModelBuilder {
  /**
   * Each listener field stays null until its builder method sets it, and null means the matching
   * hook does nothing.
   */
  private OnModelBoundListener<OfferFilterTypeModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfferFilterTypeModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfferFilterTypeModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfferFilterTypeModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OfferFilterTypeModel_() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfferFilterTypeModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfferFilterTypeModel_ that = (OfferFilterTypeModel_) o;
    // Listeners count only by whether they are set, not by identity, so two models holding
    // different bound listeners still compare equal.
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
    // Null-safe comparison of the offer type: two null values match, and otherwise
    // LokaliseText.equals decides.
    if (getOfferType() != null ? !getOfferType().equals(that.getOfferType()) : that.getOfferType() != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    // The click callback is compared only by presence, so a model with a new lambda equals one
    // with the old lambda when offer type and selected match.
    if ((getClickFilter() == null) != (that.getClickFilter() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence term adds 1 or 0 in the same order as equals, so models that equals treats as
    // the same always get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOfferType() != null ? getOfferType().hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (getClickFilter() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click callback are left out of the text; only offer type and selected
    // appear before the base description.
    return "OfferFilterTypeModel_{" +
        "offerType=" + getOfferType() +
        ", selected=" + selected +
        "}" + super.toString();
  }

  /**
   * Nothing has to run before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BindingHolder dataBinding,
      final int position) {
  }

  @Override
  public void handlePostBind(final BindingHolder dataBinding, final int position) {
    // Runs after the row is bound and passes the adapter position to the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
  }

  @Override
  public void unbind(BindingHolder dataBinding) {
    // The base unbind runs first, so the listener is called only after the superclass has finished
    // with the binding.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public OfferFilterTypeModel_ selected(boolean selected) {
    // onMutation lets Epoxy check that the model is not changed after it has been added to a
    // controller, so it must come before the write.
    onMutation();
    this.selected = selected;
    return this;
  }

  public boolean selected() {
    return selected;
  }

  @Override
  public OfferFilterTypeModel_ offerType(@Nullable LokaliseText offerType) {
    onMutation();
    // Writes through the superclass setter instead of a field, because the offer type is reached
    // only through its getter and setter.
    super.setOfferType(offerType);
    return this;
  }

  @Nullable
  public LokaliseText offerType() {
    return super.getOfferType();
  }

  @Override
  public OfferFilterTypeModel_ clickFilter(
      @NotNull Function2<? super LokaliseText, ? super Boolean, Unit> clickFilter) {
    onMutation();
    // A null argument breaks the NotNull contract that reset keeps by using a no-op lambda.
    super.setClickFilter(clickFilter);
    return this;
  }

  @NotNull
  public Function2<? super LokaliseText, ? super Boolean, Unit> clickFilter() {
    return super.getClickFilter();
  }

  @Override
  public OfferFilterTypeModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    // The id overloads only delegate to EpoxyModel and narrow the return type, so chaining keeps
    // this class type.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ layout(@LayoutRes int layoutRes) {
    // The layout resource is passed straight to the base model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ onBind(
      OnModelBoundListener<OfferFilterTypeModel_, BindingHolder> listener) {
    // Listener setters also call onMutation, because whether a listener is present is part of
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OfferFilterTypeModel_ onUnbind(
      OnModelUnboundListener<OfferFilterTypeModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OfferFilterTypeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfferFilterTypeModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OfferFilterTypeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OfferFilterTypeModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OfferFilterTypeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OfferFilterTypeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfferFilterTypeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OfferFilterTypeModel_ reset() {
    // Listeners are cleared first, then each property gets its default before the base model
    // resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOfferType(null);
    this.selected = false;
    // A no-op callback that returns Unit.INSTANCE is stored instead of null, so clickFilter()
    // still returns a non-null function after reset.
    super.setClickFilter((type, checked) -> Unit.INSTANCE);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder dataBinding) {
    // The caller's listener runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, BindingHolder dataBinding) {
    // Forwards the visible percentages and pixel sizes, with the height percentage passed first as
    // the base method receives it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, dataBinding);
  }
}
