/*
 * Extends the hand-written HelpItemModel with Epoxy's generated layer for one help-list row. Each
 * content or listener setter calls onMutation before storing its value, so Epoxy can check the
 * model is not changed after being added, and then returns this for chaining. Four optional
 * listener fields are kept here and invoked from the bind, unbind and visibility hooks Epoxy
 * calls. equals and hashCode feed Epoxy's diffing: they compare the title by value, but the
 * listeners and the click handler only by whether they are set.
 */
package org.valnovik.app.ui.help_support.model;

import android.view.View;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class HelpItemModel_ extends org.valnovik.app.ui.help_support.model.HelpItemModel implements GeneratedModel<BindingHolder>, HelpItemModelBuilder {
  /**
   * Each listener field stays null until its builder method sets it; a null field makes the
   * matching hook skip its callback.
   */
  private OnModelBoundListener<HelpItemModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HelpItemModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HelpItemModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HelpItemModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An object of any other class, including a plain HelpItemModel, is unequal here even with the
    // same title.
    if (!(o instanceof HelpItemModel_)) {
      return false;
    }
    // The superclass comparison runs first, and only if it passes are the fields added here
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    HelpItemModel_ that = (HelpItemModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null lambdas
    // count as equal and swapping one handler for another is not seen as a change.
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
    // Title is the only field compared by value. For example, "FAQ" and "FAQ" match, "FAQ" and
    // null do not, and null matches null.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // The click handler is presence-only too. After reset it holds a no-op rather than null, so a
    // reset model matches one with any handler set.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash equally: each listener and the click handler add 1
    // or 0, and the title adds its own hash. For example, with base hash h, no listeners, a null
    // title and a handler set, the result is 31^6·h + 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is shown, followed by the superclass text; the listeners are left out.
    return new StringBuilder("HelpItemModel_{title=")
        .append(getTitle())
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public void handlePostBind(BindingHolder object, int position) {
    // Epoxy calls this after binding, and it passes the adapter position on to the bound listener
    // only when one is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public HelpItemModel_ hide() {
    // Returns this typed as HelpItemModel_ so the call can be chained with the builder methods.
    super.hide();
    return this;
  }

  @Override
  public HelpItemModel_ onBind(
      OnModelBoundListener<HelpItemModel_, BindingHolder> listener) {
    // The mutation check runs before the field is written, so if it throws, the model keeps its
    // old listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HelpItemModel_ onItemClick(@NotNull Function1<? super View, Unit> onItemClick) {
    onMutation();
    // The handler is stored in the superclass, and equals and hashCode read it back through
    // getOnItemClick.
    super.setOnItemClick(onItemClick);
    return this;
  }

  @Override
  public HelpItemModel_ onUnbind(
      OnModelUnboundListener<HelpItemModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HelpItemModel_ reset() {
    // Every field returns to its default: the title to null, the click handler, whose setter takes
    // only non-null values, to a no-op.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Title and handler live in the superclass and are reset through its setters; unlike the
    // builder setters, reset makes no onMutation call.
    super.setTitle(null);
    super.setOnItemClick(view -> Unit.INSTANCE);
    super.reset();
    return this;
  }

  @Override
  public HelpItemModel_ title(@org.jetbrains.annotations.Nullable String title) {
    // Same check-then-write order as the other setters; a null title is accepted.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public HelpItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HelpItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HelpItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(BindingHolder object) {
    // The superclass unbind runs first, and only then does the unbound listener receive the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Getter paired with the onItemClick setter; after reset it returns the no-op handler, never
   * null.
   */
  @NotNull
  public Function1<? super View, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The listener is told before the superclass handler runs, the reverse of the order used in
    // unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BindingHolder object) {
    // Same order as onVisibilityChanged: the listener first, then the superclass.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HelpItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public String title() {
    return super.getTitle();
  }

  @Override
  public HelpItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HelpItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HelpItemModel_, BindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public HelpItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HelpItemModel_, BindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public HelpItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HelpItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HelpItemModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HelpItemModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HelpItemModel_ id(@Nullable Number... keys) {
    // Each id overload forwards its keys to the superclass and returns this with the narrower
    // type.
    super.id(keys);
    return this;
  }

  /**
   * Does nothing before bind; this model's extra bind work happens afterwards, in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BindingHolder object, final int position) {
  }
}
