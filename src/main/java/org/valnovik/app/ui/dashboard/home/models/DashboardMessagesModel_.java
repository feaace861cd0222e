/*
 * Extends DashboardMessagesModel with the fluent setters that DashboardMessagesModelBuilder
 * requires, and stores up to four optional lifecycle listeners beside the inherited message
 * response and disabled flag. The listener, response and flag setters call onMutation before
 * writing, so Epoxy can catch changes made after the model is in use; the id, layout, span and
 * show setters delegate to the base class and return this for chaining. Epoxy later drives
 * handlePostBind, unbind and the two visibility callbacks, each of which forwards to its stored
 * listener only when one is set. equals and hashCode combine listener presence with the response
 * and flag, and reset returns all of this state to defaults.
 */
package org.valnovik.app.ui.dashboard.home.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp;

import app.auth2.BindingHolder;

public class DashboardMessagesModel_ extends DashboardMessagesModel implements GeneratedModel<BindingHolder>, DashboardMessagesModelBuilder {
  private OnModelBoundListener<DashboardMessagesModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DashboardMessagesModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DashboardMessagesModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DashboardMessagesModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DashboardMessagesModel_() {
    super();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DashboardMessagesModel_)) return false;
    if (!super.equals(o)) return false;
    DashboardMessagesModel_ that = (DashboardMessagesModel_) o;
    // Only whether each listener is null is compared, not which instance it is, so two models
    // holding different lambdas still count as equal and replacing one listener with another does
    // not by itself make Epoxy see a change.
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
    // Null-safe: two null responses are equal, and otherwise DashboardMsgResp.equals decides.
    if (getDashboardMsgResp() != null ? !getDashboardMsgResp().equals(that.getDashboardMsgResp()) : that.getDashboardMsgResp() != null) {
      return false;
    }
    if (isDisabled != that.isDisabled) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals step by step so equal models hash alike; each listener adds 1 if present and
    // 0 if absent. Example: with super hash h, no listeners, a null response and isDisabled true,
    // the result is h*31^6 + 1, wrapping silently on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDashboardMsgResp() != null ? getDashboardMsgResp().hashCode() : 0);
    result = 31 * result + (isDisabled ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the response and flag; listeners are left out, and the base model's own text is
    // appended after the closing brace.
    return "DashboardMessagesModel_{" +
        "dashboardMsgResp=" + getDashboardMsgResp() +
        ", isDisabled=" + isDisabled +
        "}" + super.toString();
  }

  @Override
  public void unbind(BindingHolder holder) {
    // The base unbind runs first, then the unbound listener if one was registered.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Overridden only to narrow the return type so calls can be chained on this class; the behaviour
   * is the base class's.
   */
  @Override
  public DashboardMessagesModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DashboardMessagesModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DashboardMessagesModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DashboardMessagesModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardMessagesModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardMessagesModel_ id(@androidx.annotation.Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DashboardMessagesModel_ id(@androidx.annotation.Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public DashboardMessagesModel_ id(@androidx.annotation.Nullable CharSequence id1,
      @androidx.annotation.Nullable CharSequence... id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DashboardMessagesModel_ id(@androidx.annotation.Nullable Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public DashboardMessagesModel_ onBind(
      OnModelBoundListener<DashboardMessagesModel_, BindingHolder> listener) {
    // onMutation runs before the field changes, so a model that may no longer be changed fails
    // before any listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DashboardMessagesModel_ onUnbind(
      OnModelUnboundListener<DashboardMessagesModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DashboardMessagesModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DashboardMessagesModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DashboardMessagesModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DashboardMessagesModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DashboardMessagesModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public DashboardMessagesModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DashboardMessagesModel_ dashboardMsgResp(@Nullable DashboardMsgResp dashboardMsgResp) {
    onMutation();
    // Goes through the base class setter rather than a field, and dashboardMsgResp() below reads
    // it back through the matching getter.
    super.setDashboardMsgResp(dashboardMsgResp);
    return this;
  }

  @Nullable
  public DashboardMsgResp dashboardMsgResp() {
    return super.getDashboardMsgResp();
  }

  @Override
  public DashboardMessagesModel_ isDisabled(boolean isDisabled) {
    // Same order as the other setters: mutation check first, then the write to the inherited
    // field.
    onMutation();
    this.isDisabled = isDisabled;
    return this;
  }

  public boolean isDisabled() {
    return isDisabled;
  }

  @Override
  public DashboardMessagesModel_ reset() {
    // Clears this class's own state first, setting listeners and response to null and the flag to
    // false, then lets super.reset restore the base model's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDashboardMsgResp(null);
    isDisabled = false;
    super.reset();
    return this;
  }

  /**
   * Nothing is done before binding; the bound listener is only called after bind, in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BindingHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final BindingHolder object, int position) {
    // The adapter position is passed through unchanged to the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int top,
      int bottom, BindingHolder object) {
    // The listener is told before the base class handles the change, so it runs even if the base
    // handling does nothing.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, top, bottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, top, bottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // Same order as onVisibilityChanged: the registered listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
