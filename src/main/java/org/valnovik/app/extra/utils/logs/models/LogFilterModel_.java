/*
 * Epoxy model for one log filter row that adds chainable setters, lifecycle listener hooks and
 * value equality on top of LogFilterModel, whose filter, selected flag and click callback it reads
 * and writes. The setters for those values and for the listeners call onMutation first, then store
 * the value and return this. Epoxy drives the bound row through handlePostBind, the visibility
 * callbacks and unbind, and each forwards to its listener when one is set. equals and hashCode
 * compare callbacks only by presence.
 */
package org.valnovik.app.extra.utils.logs.models;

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

import app.auth2.BindingHolder;

public class LogFilterModel_ extends LogFilterModel implements GeneratedModel<BindingHolder>, LogFilterModelBuilder {
  /**
   * Listener fields stay null until set through the matching builder method, and reset() returns
   * them to null; a null field means that event is not forwarded.
   */
  private OnModelBoundListener<LogFilterModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LogFilterModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LogFilterModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LogFilterModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @NotNull
  public Function2<? super String, ? super Boolean, Unit> clickFilter() {
    return super.getClickFilter();
  }

  @Override
  public LogFilterModel_ clickFilter(
      @NotNull Function2<? super String, ? super Boolean, Unit> clickFilter) {	onMutation();
    super.setClickFilter(clickFilter);
    return this;
  }

  @Nullable
  public String filter() {
    return super.getFilter();
  }

  @Override
  public LogFilterModel_ filter(@Nullable String filter) {	onMutation();
    super.setFilter(filter);
    return this;
  }

  public boolean selected() {
    // selected is read and written directly as the superclass field, while filter and clickFilter
    // go through its getter and setter methods.
    return selected;
  }

  @Override
  public LogFilterModel_ selected(boolean selected) {	onMutation();
    this.selected = selected;
    return this;
  }

  @Override
  public LogFilterModel_ id(long id) {
    // Each id overload defers to EpoxyModel and only narrows the return type to LogFilterModel_
    // for chaining.
    super.id(id);
    return this;
  }

  @Override
  public LogFilterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LogFilterModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LogFilterModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public LogFilterModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LogFilterModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public LogFilterModel_ onBind(
      OnModelBoundListener<LogFilterModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LogFilterModel_ onUnbind(
      OnModelUnboundListener<LogFilterModel_, BindingHolder>
          listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LogFilterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LogFilterModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LogFilterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LogFilterModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LogFilterModel_ show() {
    // show, hide, layout and spanSizeOverride likewise delegate and only narrow the return type.
    super.show();
    return this;
  }

  @Override
  public LogFilterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LogFilterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LogFilterModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LogFilterModel_ spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final BindingHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final BindingHolder object, int position) {
    // Runs after binding; the listener receives this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "SimplifiableIfStatement"
  })
  public void unbind(BindingHolder object) {
    // The superclass unbind runs first, so the listener is called only after LogFilterModel has
    // done its own unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // The order is the reverse of unbind: the listener learns of the new visibility state before
    // the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The percentage callback uses the same order, listener first and then super, with all four
    // measurements passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Listeners are cleared, selected becomes false, filter becomes null and clickFilter a no-op
   * before super.reset.
   */
  @Override
  public LogFilterModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFilter(null);
    selected = false;
    super.setClickFilter(NoOpFilterClick.INSTANCE);
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "SimplifiableIfStatement"
  })
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LogFilterModel_)) return false;
    // super.equals is checked before this class's fields, so whatever the parent classes compare
    // must also match.
    if (!super.equals(o)) return false;
    LogFilterModel_ that = (LogFilterModel_) o;
    // Listeners and clickFilter are compared only as present or absent, never by instance. Two
    // models whose callbacks are different lambdas still count as equal, but one with an onBind
    // listener and one without do not.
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
    // filter is compared by value, with two nulls treated as equal; for example, a filter of
    // "ERROR" against null makes the models unequal.
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if ((getClickFilter() == null) != (that.getClickFilter() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals step by step, adding 1 for each present callback rather than its
    // hash, so models that equals treats as the same also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    // Each step multiplies by 31 and adds a term. For example, with result 0 before this line,
    // selected true gives 0*31+1 = 1, and a present clickFilter on the next line then gives 1*31+1
    // = 32.
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (getClickFilter() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only filter and selected are printed, followed by the superclass's toString; the listeners
    // and the click callback are left out.
    return "LogFilterModel_{" +
        "filter=" + getFilter() +
        ", selected=" + selected +
        "}" + super.toString();
  }
}
