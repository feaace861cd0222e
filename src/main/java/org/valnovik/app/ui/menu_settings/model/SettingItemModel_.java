/*
 * Adds chainable setters, lifecycle listener hooks and value equality to the settings row model
 * SettingItemModel. Each property setter calls onMutation before writing, then stores the value
 * either through the superclass setters or directly in the noPaddingEnd field, and returns this.
 * During binding, Epoxy calls handlePreBind, then the superclass bind, then handlePostBind. Unbind
 * and the visibility callbacks forward to whichever listener was registered. equals and hashCode
 * let Epoxy's diffing decide whether a row changed. Listeners and the click handler count only by
 * whether they are set, so replacing one lambda with another is not seen as a change.
 */
package org.valnovik.app.ui.menu_settings.model;

import android.view.View;

import androidx.annotation.LayoutRes;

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
import org.valnovik.app.ui.common.navigation.SettingNav;

import app.auth2.BindingHolder;

public class SettingItemModel_ extends org.valnovik.app.ui.menu_settings.model.SettingItemModel implements GeneratedModel<BindingHolder>, org.valnovik.app.ui.menu_settings.model.SettingItemModelBuilder {
  /**
   * These four optional listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, and cleared by reset. A null field means no callback is made.
   */
  private OnModelBoundListener<SettingItemModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SettingItemModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SettingItemModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SettingItemModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This hook is empty because the row has no work to do before the superclass binds the holder.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder _break, int position) {
  }

  /**
   * handlePostBind runs after the superclass bind has filled the holder, so the bound listener
   * sees the row in its final state for this position.
   */
  @Override
  public void handlePostBind(final BindingHolder _break, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, _break, position);
    }
  }

  /**
   * The superclass unbind runs first. The listener then gets the holder after the row has released
   * it.
   */
  @Override
  public void unbind(BindingHolder _break) {
    super.unbind(_break);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, _break);
    }
  }

  /**
   * The listener is told before the superclass handles the new visibility state. The same order is
   * used in onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BindingHolder _break) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, _break, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, _break);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BindingHolder _break) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, _break, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, _break);
  }

  /**
   * The id overloads only delegate and return this, which keeps the chain typed as
   * SettingItemModel_ instead of the base model type.
   */
  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  /**
   * Each property setter calls onMutation before writing, so Epoxy can check that a model already
   * added to a controller is not changed. The unnamed getter next to each setter reads the stored
   * value back.
   */
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ settingNav(
      @Nullable SettingNav settingNav) {
    onMutation();
    super.setSettingNav(settingNav);
    return this;
  }

  @Nullable
  public org.valnovik.app.ui.common.navigation.SettingNav settingNav() {
    return super.getSettingNav();
  }

  /**
   * noPaddingEnd is written straight to the inherited field rather than through a setter. reset
   * and equals also use that field directly.
   */
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ noPaddingEnd(
      boolean noPaddingEnd) {
    onMutation();
    this.noPaddingEnd = noPaddingEnd;
    return this;
  }

  public boolean noPaddingEnd() {
    return noPaddingEnd;
  }

  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ onSettingClick(
      @NotNull Function1<? super View, Unit> onSettingClick) {
    onMutation();
    super.setOnSettingClick(onSettingClick);
    return this;
  }

  @NotNull
  public Function1<? super View, Unit> onSettingClick() {
    return super.getOnSettingClick();
  }

  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ iconTintColor(
      @Nullable Integer iconTintColor) {
    onMutation();
    super.setIconTintColor(iconTintColor);
    return this;
  }

  @Nullable
  public Integer iconTintColor() {
    return super.getIconTintColor();
  }

  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ viewTag(@Nullable String viewTag) {
    onMutation();
    super.setViewTag(viewTag);
    return this;
  }

  @Nullable
  public String viewTag() {
    return super.getViewTag();
  }

  /**
   * Registering a listener counts as a mutation like any property change. Equality only notices a
   * switch between null and non-null.
   */
  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ onBind(
      OnModelBoundListener<SettingItemModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ onUnbind(
      OnModelUnboundListener<SettingItemModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SettingItemModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SettingItemModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * show, hide, layout and spanSizeOverride only delegate. They are overridden so that chained
   * calls keep the SettingItemModel_ type.
   */
  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * reset clears all four listeners and restores every row property to its default. It then calls
   * the superclass reset so that the base model state is cleared last.
   */
  @Override
  public org.valnovik.app.ui.menu_settings.model.SettingItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSettingNav(null);
    // The click handler is reset to a lambda that returns Unit.INSTANCE instead of null, which
    // keeps the @NotNull contract on onSettingClick.
    super.setOnSettingClick(view -> Unit.INSTANCE);
    noPaddingEnd = false;
    super.setIconTintColor(null);
    super.setViewTag(null);
    super.reset();
    return this;
  }

  /**
   * equals first requires the other object to be a SettingItemModel_ and the base model fields to
   * match. It then compares the row properties: settingNav, iconTintColor and viewTag are compared
   * with null-safe equals, and noPaddingEnd is compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SettingItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SettingItemModel_ that = (SettingItemModel_) o;
    // Listeners are compared by presence only. For example, two rows whose bound listeners are
    // different non-null lambdas still compare equal at this step.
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
    if (getSettingNav() != null ? !getSettingNav().equals(that.getSettingNav()) : that.getSettingNav() != null) {
      return false;
    }
    // The click handler is also compared by presence only. If a rebuild changes just this lambda,
    // the new model is not treated as a change to the row.
    if ((getOnSettingClick() == null) != (that.getOnSettingClick() == null)) {
      return false;
    }
    if (noPaddingEnd != that.noPaddingEnd) {
      return false;
    }
    if (getIconTintColor() != null ? !getIconTintColor().equals(that.getIconTintColor()) : that.getIconTintColor() != null) {
      return false;
    }
    if (getViewTag() != null ? !getViewTag().equals(that.getViewTag()) : that.getViewTag() != null) {
      return false;
    }
    return true;
  }

  /**
   * The hash starts from the base model hash and folds in each field with multiplier 31, in the
   * same order equals checks them. Listeners and the click handler add 1 when set and 0 when null,
   * so the result stays consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSettingNav() != null ? getSettingNav().hashCode() : 0);
    result = 31 * result + (getOnSettingClick() != null ? 1 : 0);
    result = 31 * result + (noPaddingEnd ? 1 : 0);
    result = 31 * result + (getIconTintColor() != null ? getIconTintColor().hashCode() : 0);
    result = 31 * result + (getViewTag() != null ? getViewTag().hashCode() : 0);
    return result;
  }

  /**
   * toString lists only the value properties and appends the base model's string. Listeners and
   * the click handler are left out.
   */
  @Override
  public String toString() {
    return "SettingItemModel_{"
        + "settingNav=" + getSettingNav()
        + ", noPaddingEnd=" + noPaddingEnd
        + ", iconTintColor=" + getIconTintColor()
        + ", viewTag=" + getViewTag()
        + "}"
        + super.toString();
  }
}
