/*
 * Wraps OffersDetailModel as an Epoxy model with a fluent builder. Setters for the offer detail
 * and the click callback call onMutation first, write through to the superclass's fields, and
 * return this for chaining. Four optional listener fields are set through onBind, onUnbind and the
 * visibility registrations, and are invoked from the matching bind, unbind and visibility hooks
 * only when non-null. equals and hashCode treat each listener only as present or absent, while the
 * click callback and the offer detail are compared by their own equals. reset clears all of these
 * state fields back to defaults before delegating to EpoxyModel.
 */
package org.valnovik.app.ui.dashboard.offers.models;


import androidx.annotation.LayoutRes;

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
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms;

public class OffersDetailModel_ extends OffersDetailModel implements GeneratedModel<BindingHolder>, OffersDetailModelBuilder {
  /**
   * Listener fields: null means no callback is run. reset sets all four back to null.
   */
  private OnModelBoundListener<OffersDetailModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OffersDetailModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OffersDetailModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OffersDetailModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OffersDetailModel_() {
    super();
  }

  /**
   * Runs after the view is bound, passing this model, the holder and the adapter position to the
   * bound listener if one is registered.
   */
  @Override
  public void handlePostBind(final BindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public OffersDetailModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OffersDetailModel_ offerDetail(@Nullable OfferDetailCms offerDetail) {
    // onMutation comes before the write so Epoxy can reject changes to a model that has already
    // been added to a controller.
    onMutation();
    super.setOfferDetail(offerDetail);
    return this;
  }

  @Override
  public OffersDetailModel_ onBind(OnModelBoundListener<OffersDetailModel_, BindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OffersDetailModel_ onItemClick(@NotNull final Function1<? super OfferDetailCms, Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  @Override
  public OffersDetailModel_ onUnbind(
      OnModelUnboundListener<OffersDetailModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The click callback is restored to a no-op lambda rather than null because its getter and
   * setter are non-null. The offer detail goes back to null, and super.reset clears the base model
   * state such as id, layout and shown flag.
   */
  @Override
  public OffersDetailModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setOnItemClick(item -> Unit.INSTANCE);
    super.setOfferDetail(null);
    super.reset();
    return this;
  }


  @Override
  public OffersDetailModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OffersDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OffersDetailModel_ spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(BindingHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The read-only getters skip onMutation because reading changes nothing.
   */
  @Nullable
  public OfferDetailCms offerDetail() {
    return super.getOfferDetail();
  }

  @NotNull
  public Function1<? super OfferDetailCms, Unit> onItemClick() {
    return super.getOnItemClick();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder object) {
    // The listener is told first, then the base class handles the same visibility numbers.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
    // visibilityState is the Epoxy visibility constant passed through unchanged to both the
    // listener and the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {

  }

  @Override
  public OffersDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }


  @Override
  public OffersDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OffersDetailModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OffersDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OffersDetailModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }






  /**
   * Each id overload only forwards to EpoxyModel and narrows the return type so chaining keeps
   * this class's setters.
   */
  @Override
  public OffersDetailModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OffersDetailModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OffersDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OffersDetailModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OffersDetailModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OffersDetailModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OffersDetailModel_)) {
      return false;
    }
    // The base comparison covers id, layout and other EpoxyModel state before this class checks
    // its own fields.
    if (!super.equals(o)) {
      return false;
    }
    OffersDetailModel_ that = (OffersDetailModel_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners still
    // compare equal, so replacing one listener with another does not make Epoxy treat the model as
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
    // The callback is compared with equals. A new callback object that keeps Object's identity
    // equality makes otherwise identical models unequal.
    if (getOnItemClick() != null ? !getOnItemClick().equals(that.getOnItemClick()) : that.getOnItemClick() != null) {
      return false;
    }
    if (getOfferDetail() != null ? !getOfferDetail().equals(that.getOfferDetail()) : that.getOfferDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0 to match equals. For example, with only the bound listener
    // set, that step adds 1 after multiplying by 31, and the other three steps add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnItemClick() != null ? getOnItemClick().hashCode() : 0);
    result = 31 * result + (getOfferDetail() != null ? getOfferDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the offer detail is printed here; listeners and the callback are left out, and the base
    // model's text follows.
    return new StringBuilder("OffersDetailModel_{offerDetail=").append(getOfferDetail())
        .append("}")
        .append(super.toString())
        .toString();
  }
}
