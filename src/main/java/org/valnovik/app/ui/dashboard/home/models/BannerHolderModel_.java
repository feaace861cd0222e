/*
 * Describes one list item that holds a banner content object, a deeplink click callback and a
 * block-reason value, and passes them to the base model, which binds them into a BindingHolder.
 * Each fluent setter first calls onMutation so Epoxy can check that the model is not changed after
 * it was added. It then stores the value and returns this same type, so calls can be chained. Four
 * optional listeners are kept here and fired around binding, unbinding and visibility changes.
 * equals and hashCode decide when Epoxy sees the item as changed: data values count by equality,
 * while callbacks and listeners count only by whether they are set.
 */
package org.valnovik.app.ui.dashboard.home.models;

import androidx.annotation.LayoutRes;

import app.auth2.BindingHolder;
import app.blockstatus.BlockReason;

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
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.dashboard_benners.DashboardBannersContent;
import org.valnovik.app.domain.models.dashboard_message.DashboardBannerDeeplink;

public class BannerHolderModel_ extends BannerHolderModel implements GeneratedModel<BindingHolder>, BannerHolderModelBuilder {
  /**
   * Optional listeners. Each is null until set through onBind, onUnbind, onVisibilityStateChanged
   * or onVisibilityChanged, and reset clears it again. A listener is fired only when it is
   * non-null.
   */
  private OnModelBoundListener<BannerHolderModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BannerHolderModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BannerHolderModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BannerHolderModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because nothing needs to run before the base model binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BindingHolder dataBindingHolder,
      final int position) {
  }

  /**
   * Runs after binding. The bound listener, if set, gets this model, the holder and the position
   * passed in, for example 3 for the fourth item.
   */
  @Override
  public void handlePostBind(final BindingHolder dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  /**
   * The base unbind runs before the unbound listener is told, so the listener is the last thing
   * called.
   */
  @Override
  public void unbind(BindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Two models are equal when the base state matches and the same listeners are set or unset. The
   * content and the block reason must also be equal by value, and both models must either have or
   * lack a click callback. Callbacks are compared only by presence, so a model rebuilt with a
   * fresh lambda stays equal and Epoxy does not rebind it for that alone.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BannerHolderModel_)) return false;
    if (!super.equals(o)) return false;
    BannerHolderModel_ that = (BannerHolderModel_) o;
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
    // This value check handles null: two null contents match, but a null and a non-null content do
    // not.
    if (getDashboardContent() != null ? !getDashboardContent().equals(that.getDashboardContent()) : that.getDashboardContent() != null) {
      return false;
    }
    if ((getOnClickBannerDeeplink() == null) != (that.getOnClickBannerDeeplink() == null)) {
      return false;
    }
    if (getUnifiedSimStatus() != null ? !getUnifiedSimStatus().equals(that.getUnifiedSimStatus()) : that.getUnifiedSimStatus() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike. Each listener and the click callback add 1 if
   * set and 0 if not, after the running result is multiplied by 31. The content and the block
   * reason add their own hash, or 0 when null.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDashboardContent() != null ? getDashboardContent().hashCode() : 0);
    result = 31 * result + (getOnClickBannerDeeplink() != null ? 1 : 0);
    result = 31 * result + (getUnifiedSimStatus() != null ? getUnifiedSimStatus().hashCode() : 0);
    return result;
  }

  /**
   * Prints only the two data values and leaves out callbacks and listeners, then appends the base
   * description.
   */
  @Override
  public String toString() {
    return "BannerHolderModel_{"
        + "dashboardContent=" + getDashboardContent()
        + ", unifiedSimStatus=" + getUnifiedSimStatus()
        + "}"
        + super.toString();
  }

  /**
   * All four listener setters follow the same order: onMutation before the field changes, then the
   * store, then returning this so the chain keeps this class's type.
   */
  @Override
  public BannerHolderModel_ onBind(
      OnModelBoundListener<BannerHolderModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerHolderModel_ onUnbind(
      OnModelUnboundListener<BannerHolderModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerHolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerHolderModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerHolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerHolderModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told first, with the arguments reordered as model, holder, state. The base
   * handler runs afterwards.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * Passes the visible share of height and width and the visible pixel sizes unchanged, first to
   * the listener and then to the base handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  /**
   * Null is accepted and clears the content. equals then matches this model only with another
   * model that also has no content.
   */
  @Override
  public BannerHolderModel_ dashboardContent(@Nullable DashboardBannersContent dashboardContent) {
    onMutation();
    this.setDashboardContent(dashboardContent);
    return this;
  }

  /**
   * No-argument overload that reads the content back through the base getter.
   */
  @Nullable
  public DashboardBannersContent dashboardContent() {
    return getDashboardContent();
  }

  @Override
  public BannerHolderModel_ onClickBannerDeeplink(
      @NotNull Function1<? super DashboardBannerDeeplink, Unit> onClickBannerDeeplink) {
    onMutation();
    this.setOnClickBannerDeeplink(onClickBannerDeeplink);
    return this;
  }

  @NotNull
  public Function1<? super DashboardBannerDeeplink, Unit> onClickBannerDeeplink() {
    return getOnClickBannerDeeplink();
  }

  @Override
  public BannerHolderModel_ unifiedSimStatus(@Nullable BlockReason unifiedSimStatus) {
    onMutation();
    this.setUnifiedSimStatus(unifiedSimStatus);
    return this;
  }

  @Nullable
  public BlockReason unifiedSimStatus() {
    return getUnifiedSimStatus();
  }

  /**
   * Returns the model to its unset state. Listeners and nullable values become null, while the
   * click callback becomes a no-op because it must not be null. The base reset runs last and
   * clears its own state.
   */
  @Override
  public BannerHolderModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setDashboardContent(null);
    this.setOnClickBannerDeeplink(deeplink -> Unit.INSTANCE);
    this.setUnifiedSimStatus(null);
    super.reset();
    return this;
  }

  /**
   * show, hide, layout and spanSizeOverride only delegate to the base model and return this, so
   * chained calls keep this class's setters.
   */
  @Override
  public BannerHolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerHolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerHolderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BannerHolderModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Each id overload forwards to the matching base id method. The varargs forms accept null, as
   * annotated.
   */
  @Override
  public BannerHolderModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerHolderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerHolderModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerHolderModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BannerHolderModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BannerHolderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerHolderModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
