/*
 * Epoxy model for the recently used actions block that adds chainable setters for `actions`,
 * `callbacks` and `prime` and keeps four optional lifecycle listeners. Each setter calls
 * `onMutation()` before writing and returns `this`, so calls can be chained while the base model
 * still gets to check the change. The bind, unbind and visibility hooks pass each event to its
 * listener, if one is set, along with the base handling. `equals` and `hashCode` compare listeners
 * only by whether they are set, plus the three model values, which is what Epoxy uses to decide
 * whether a row changed.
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

import app.auth2.BindingHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import menu.CenterMenuItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecentlyUsedActionsHolderModel_ extends RecentlyUsedActionsHolderModel
    implements GeneratedModel<BindingHolder>, RecentlyUsedActionsHolderModelBuilder {
  /**
   * Optional listener for the bound event; null means nothing is called. The other three listener
   * fields follow the same rule for their events.
   */
  private OnModelBoundListener<RecentlyUsedActionsHolderModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecentlyUsedActionsHolderModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecentlyUsedActionsHolderModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecentlyUsedActionsHolderModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecentlyUsedActionsHolderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecentlyUsedActionsHolderModel_ that = (RecentlyUsedActionsHolderModel_) o;
    // Listeners count only by being set or not, not by instance. So two models whose bound
    // listeners are different lambdas are still equal, and rebuilding with fresh lambdas does not
    // register as a change.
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
    // Actions are compared with `List.equals`, element by element, and two null lists count as
    // equal.
    if (getActions() != null ? !getActions().equals(that.getActions()) : that.getActions() != null) {
      return false;
    }
    // Callbacks are compared with `equals`, so unless the function's class overrides it, a new
    // function instance makes the models unequal.
    if (getCallbacks() != null ? !getCallbacks().equals(that.getCallbacks()) : that.getCallbacks() != null) {
      return false;
    }
    if (getPrime() != that.getPrime()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors `equals` term for term, so equal models get equal hashes. Each listener adds 1 or 0;
    // for example, with only the bound listener set, that step adds 1 and the next three add 0
    // before the values are mixed in.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getActions() != null ? getActions().hashCode() : 0);
    result = 31 * result + (getCallbacks() != null ? getCallbacks().hashCode() : 0);
    result = 31 * result + (getPrime() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only actions and prime are printed; callbacks and listeners are left out.
    return "RecentlyUsedActionsHolderModel_{"
        + "actions=" + getActions()
        + ", prime=" + getPrime()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(BindingHolder object, int position) {
    // Runs after the view is bound and forwards the adapter position to the bound listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public RecentlyUsedActionsHolderModel_ actions(
      @Nullable List<? extends CenterMenuItem> actions) {
    // Must come before the write so the base model can check the change before any state is
    // touched.
    onMutation();
    super.setActions(actions);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ callbacks(
      @NotNull Function2<? super View, ? super CenterMenuItem, Unit> callbacks) {
    onMutation();
    super.setCallbacks(callbacks);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ prime(boolean prime) {
    onMutation();
    super.setPrime(prime);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ onBind(
      OnModelBoundListener<RecentlyUsedActionsHolderModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ onUnbind(
      OnModelUnboundListener<RecentlyUsedActionsHolderModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecentlyUsedActionsHolderModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecentlyUsedActionsHolderModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ reset() {
    // Returns every field to its default: no listeners, null actions, no-op callbacks, and prime
    // false. super.reset() then clears the base model state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setActions(null);
    // A no-op function is stored instead of null because `callbacks` is declared `@NotNull`; the
    // lambda ignores its view and item and returns `Unit.INSTANCE`.
    super.setCallbacks((view, item) -> Unit.INSTANCE);
    super.setPrime(false);
    super.reset();
    return this;
  }

  /**
   * Nothing is done before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {
  }

  @Override
  public void unbind(BindingHolder object) {
    // The base unbind runs first, so the listener is called after the base model has released the
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public RecentlyUsedActionsHolderModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Only narrows the return type so chained calls keep this model's type; the base method does
    // the work.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Plain read of the base value, named like the builder setter so Kotlin callers can read and
   * write with the same name.
   */
  @Nullable
  public List<? extends CenterMenuItem> actions() {
    return super.getActions();
  }

  @NotNull
  public Function2<? super View, ? super CenterMenuItem, Unit> callbacks() {
    return super.getCallbacks();
  }

  public boolean prime() {
    return super.getPrime();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // The listener is told about the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // Passes the visible fraction and pixel size of the view in both directions on to the
    // listener, then to the base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RecentlyUsedActionsHolderModel_ id(long id) {
    // Each `id` overload hands its keys to the base model and returns `this` so the call can sit
    // inside a chain.
    super.id(id);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public RecentlyUsedActionsHolderModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
