/*
 * Concrete Epoxy row model that extends LicenseLibraryModel with chainable setters, stores
 * optional bind, unbind and visibility listeners, and forwards Epoxy's lifecycle calls to them.
 * Setters call onMutation before changing state, and Epoxy drives the rest: handlePostBind after
 * binding, unbind when the row is recycled, and the two visibility callbacks while it is on
 * screen. equals and hashCode let Epoxy's diffing decide whether a row must be rebound, comparing
 * the license data fully but the listeners only by whether they are set.
 */
package org.valnovik.app.ui.libraries.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;
import org.valnovik.app.ui.libraries.obj.LicenseInfoModel;

import app.auth2.BindingHolder;

public class LicenseLibraryModel_ extends LicenseLibraryModel implements GeneratedModel<BindingHolder>, LicenseLibraryModelBuilder {
  /**
   * Optional callbacks held by the fluent listener setters; null means no callback, and equals and
   * hashCode look only at whether each one is set, never at which object it is.
   */
  private OnModelBoundListener<LicenseLibraryModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LicenseLibraryModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LicenseLibraryModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LicenseLibraryModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LicenseLibraryModel_() {
    super();
  }

  /**
   * Each override delegates to EpoxyModel and narrows the return type to LicenseLibraryModel_, so
   * a chain keeps access to licenseInfo and the listener setters after an id or layout call.
   */
  @Override
  public LicenseLibraryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LicenseLibraryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LicenseLibraryModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LicenseLibraryModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public LicenseLibraryModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LicenseLibraryModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LicenseLibraryModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show(false) hides the row just as hide() does.
   */
  @Override
  public LicenseLibraryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LicenseLibraryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LicenseLibraryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LicenseLibraryModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public LicenseLibraryModel_ onBind(
      OnModelBoundListener<LicenseLibraryModel_, BindingHolder> listener) {
    // onMutation runs before the change so Epoxy can reject edits to a model that has already been
    // added to a built list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public LicenseLibraryModel_ onUnbind(
      OnModelUnboundListener<LicenseLibraryModel_, BindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public LicenseLibraryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LicenseLibraryModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public LicenseLibraryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LicenseLibraryModel_, BindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the value through the base class setter, so the base class's own binding code reads the
   * same field this getter and equals use.
   */
  public LicenseLibraryModel_ licenseInfo(@Nullable LicenseInfoModel licenseInfo) {
    onMutation();
    super.setLicenseInfo(licenseInfo);
    return this;
  }

  @Nullable
  public LicenseInfoModel licenseInfo() {
    return super.getLicenseInfo();
  }

  /**
   * No work is needed before binding, so this is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final BindingHolder object, final int position) {
  }

  /**
   * Runs after the base class has bound the holder, so a listener sees the row in its finished
   * state.
   */
  @Override
  public void handlePostBind(final BindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(BindingHolder object) {
    // The base unbind runs first, so the listener is told only after the base class has released
    // the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Clears the four listeners and the license data, then lets EpoxyModel.reset restore its own
   * defaults; returning this keeps the call chainable.
   */
  @Override
  public LicenseLibraryModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLicenseInfo(null);
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BindingHolder object) {
    // The listener is notified before the base class handles the same state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LicenseLibraryModel_)) return false;
    if (!super.equals(o)) return false;
    LicenseLibraryModel_ that = (LicenseLibraryModel_) o;
    // Listeners count as equal whenever both are set or both are null, so swapping in a new
    // callback object alone does not make Epoxy rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison of the license data: equal when both are null or when
    // LicenseInfoModel.equals says so.
    if (getLicenseInfo() != null ? !getLicenseInfo().equals(that.getLicenseInfo()) : that.getLicenseInfo() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0. Example with base hash h, only onBind set
    // and no license data: 31h+1, then 961h+31, 29791h+961, 923521h+29791, and finally
    // 28629151h+923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLicenseInfo() != null ? getLicenseInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the license data is printed for this class; base class details follow from
    // super.toString().
    return "LicenseLibraryModel_{" +
        "licenseInfo=" + getLicenseInfo() +
        "}" + super.toString();
  }
}
