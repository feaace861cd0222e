/*
 * Wraps ServiceSubModel as an Epoxy list model with a fluent builder, where setters for the
 * service, its click callback, ids, layout and visibility each return this so calls can be
 * chained. Four optional listener fields are set through onBind, onUnbind and the two visibility
 * methods. Each fires from the matching bind, unbind or visibility callback that Epoxy invokes
 * with the BindingHolder. equals and hashCode decide when Epoxy's diffing sees a change: the
 * service is compared by value, while listeners and the click callback count only by whether they
 * are set. reset returns the model to an empty state with a no-op click.
 */
package org.valnovik.app.ui.services.models;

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
import org.valnovik.app.domain.models.digitalservice.ServiceResp;

public class ServiceSubModel_ extends ServiceSubModel implements GeneratedModel<BindingHolder>, ServiceSubModelBuilder {
  /**
   * Optional callback that handlePostBind fires after each bind; null means none, and equals only
   * checks whether it is set.
   */
  private OnModelBoundListener<ServiceSubModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that unbind fires after the base class has run its own unbind.
   */
  private OnModelUnboundListener<ServiceSubModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes passed to onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<ServiceSubModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state integer passed to onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<ServiceSubModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ServiceSubModel_)) {
      return false;
    }
    // Base fields such as id and layout are compared first, so models that differ there are
    // unequal whatever this class holds.
    if (!super.equals(o)) {
      return false;
    }
    ServiceSubModel_ that = (ServiceSubModel_) o;
    // Listeners count only by presence, not identity, so supplying a fresh lambda on each rebuild
    // does not make the model look changed and force a rebind.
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
    // The service is the one field compared by value, through ServiceResp.equals; two nulls are
    // equal.
    if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
      return false;
    }
    // The click callback is compared by presence only, like the listeners; after reset it is a
    // non-null no-op, so it counts as set.
    if ((getClickOnItem() == null) != (that.getClickOnItem() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click callback adds 1 if set and 0 if not, and the
    // service adds its own hash. For example, from base hash h with only the click callback set
    // and no service, the steps give h·31^6 + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getService() != null ? getService().hashCode() : 0);
    result = 31 * result + (getClickOnItem() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the service is printed, ahead of the base description; the listeners and click callback
    // are left out.
    return "ServiceSubModel_{" +
        "service=" + getService() +
        "}" + super.toString();
  }

  @Override
  public ServiceSubModel_ service(@Nullable ServiceResp service) {
    // onMutation runs before the field changes so the base model can reject edits once it has been
    // added to a controller.
    onMutation();
    super.setService(service);
    return this;
  }

  @Override
  public ServiceSubModel_ clickOnItem(
      @NotNull Function1<? super ServiceResp, Unit> clickOnItem) {
    // Same guard as in service, applied before the click callback is replaced.
    onMutation();
    super.setClickOnItem(clickOnItem);
    return this;
  }

  @Override
  public ServiceSubModel_ layout(@LayoutRes int layoutRes) {
    // Delegates to the base setter but returns this type so chains keep the ServiceSubModel_
    // methods; show, hide, spanSizeOverride and the id overloads below follow the same pattern.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ServiceSubModel_ onBind(
      OnModelBoundListener<ServiceSubModel_, BindingHolder> listener) {
    // Setting or clearing a listener is a mutation too, and because equals checks its presence,
    // doing so changes equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceSubModel_ onUnbind(
      OnModelUnboundListener<ServiceSubModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceSubModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ServiceSubModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ServiceSubModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ServiceSubModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, BindingHolder dataBindingHolder,
      int position) {
  }

  @Override
  public void handlePostBind(BindingHolder dataBindingHolder, int position) {
    // Runs after the base bind, passing this model, the holder and the adapter position to the
    // listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
  }

  @Override
  public void unbind(BindingHolder dataBindingHolder) {
    // The base unbind runs first and the listener second, which is the reverse of the order in the
    // visibility callbacks.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public ServiceSubModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ServiceSubModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ServiceSubModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ServiceSubModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ServiceSubModel_ id(long id1) {
    super.id(id1);
    return this;
  }

  @Override
  public ServiceSubModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ServiceSubModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ServiceSubModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ServiceSubModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ServiceSubModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @NotNull
  public Function1<? super ServiceResp, Unit> clickOnItem() {
    // Returns the callback held by the base class; after reset this is a no-op rather than null.
    return super.getClickOnItem();
  }

  @Nullable
  public ServiceResp service() {
    // Null until a service is set, and null again after reset.
    return super.getService();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BindingHolder dataBindingHolder) {
    // The listener is told of the change before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder dataBindingHolder) {
    // As with the state change, the listener gets the sizes before the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  /**
   * Clears all four listeners and service, and sets the click callback to a no-op, before the base
   * reset, so the model behaves as if new.
   */
  @Override
  public ServiceSubModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setService(null);
    super.setClickOnItem(service -> Unit.INSTANCE);
    super.reset();
    return this;
  }
}
