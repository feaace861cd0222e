/*
 * Extends SupportModel with chainable setters that Epoxy uses to build a support row bound through
 * a BindingHolder. Each setter stores a property or a listener and returns the same instance.
 * Epoxy's bind, unbind and visibility callbacks pass through the overrides below, which forward to
 * whichever listener is set. equals and hashCode compare the block reason by value but check the
 * click action and the listeners only for whether they are set. Epoxy's diffing therefore rebinds
 * the row when the status changes, but not when only a fresh lambda is passed.
 */
package org.valnovik.app.ui.dashboard.home.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class SupportModel_ extends SupportModel
    implements GeneratedModel<BindingHolder>, SupportModelBuilder {
  /**
   * Optional callbacks for bind, unbind and the two kinds of visibility event; null means the
   * event is only passed on to the base class.
   */
  private OnModelBoundListener<SupportModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SupportModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SupportModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SupportModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SupportModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SupportModel_ that = (SupportModel_) o;
    // Listeners count only as set or unset, so two models holding different non-null bound
    // listeners still compare equal here.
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
    // The block reason is the one property compared by value; a null reason equals only another
    // null reason.
    if (getUnifiedSIMStatus() != null ? !getUnifiedSIMStatus().equals(that.getUnifiedSIMStatus()) : that.getUnifiedSIMStatus() != null) {
      return false;
    }
    // The click action is checked by presence alone, so building a new lambda on every model build
    // does not make the model unequal.
    if ((getOnClickWhatsapp() == null) != (that.getOnClickWhatsapp() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 to match equals; for example, with super hash h and only the
    // bound listener set, this step gives 31*h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getUnifiedSIMStatus() != null ? getUnifiedSIMStatus().hashCode() : 0);
    // Uses the same presence test as equals, so models that are equal there also hash alike.
    result = 31 * result + (getOnClickWhatsapp() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("SupportModel_{");
    b.append("unifiedSIMStatus=").append(getUnifiedSIMStatus());
    // Only the block reason is printed; the click action and the listeners are left out.
    b.append("}").append(super.toString());
    return b.toString();
  }

  @Override
  public void handlePostBind(BindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public SupportModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Nothing runs before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder object,
      int position) {
  }

  @Override
  public SupportModel_ onBind(
      OnModelBoundListener<SupportModel_, BindingHolder> listener) {
    // As in the other property and listener setters, the base class's onMutation check runs before
    // the field is changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SupportModel_ onClickWhatsapp(@NotNull Function0<Unit> onClickWhatsapp) {
    onMutation();
    super.setOnClickWhatsapp(onClickWhatsapp);
    return this;
  }

  @Override
  public SupportModel_ onUnbind(
      OnModelUnboundListener<SupportModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SupportModel_ reset() {
    // Clears every listener and both properties before the base reset. Until onClickWhatsapp is
    // called again, onClickWhatsapp() returns a no-op.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setUnifiedSIMStatus(null);
    super.setOnClickWhatsapp(() -> Unit.INSTANCE);
    super.reset();
    return this;
  }

  @Override
  public SupportModel_ unifiedSIMStatus(@org.jetbrains.annotations.Nullable BlockReason unifiedSIMStatus) {
    onMutation();
    super.setUnifiedSIMStatus(unifiedSIMStatus);
    return this;
  }

  @Override
  public SupportModel_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide, spanSizeOverride and the id overloads only delegate and return this, so
    // chained calls keep the SupportModel_ type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SupportModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SupportModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(BindingHolder holder) {
    // The base unbind runs first and the listener is told afterwards; the visibility callbacks
    // below use the opposite order.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Getter paired with the onClickWhatsapp setter; after reset it returns the no-op action rather
   * than null.
   */
  @NotNull
  public Function0<Unit> onClickWhatsapp() {
    return super.getOnClickWhatsapp();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder holder) {
    // The listener is told first, then the base implementation runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public SupportModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Getter for the block reason; it returns null after reset or when no reason was ever set.
   */
  @org.jetbrains.annotations.Nullable
  public BlockReason unifiedSIMStatus() {
    return super.getUnifiedSIMStatus();
  }

  @Override
  public SupportModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SupportModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SupportModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SupportModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SupportModel_ id(long id) {
    // Each id overload hands its keys to the base class, which reduces them to the model's single
    // long id.
    super.id(id);
    return this;
  }

  @Override
  public SupportModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SupportModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SupportModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SupportModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SupportModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
