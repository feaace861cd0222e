package org.valnovik.app.ui.dashboard.home.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.dashboard_message.DashboardMsgResp;

import app.auth2.BindingHolder;

/**
 * A builder for {@link DashboardMessagesModel}.
 */
@EpoxyBuildScope
public interface DashboardMessagesModelBuilder {

  /**
   * @param id The first id to use in generating a hash code.
   */
  DashboardMessagesModelBuilder id(long id);

  /**
   * @param id1 The first id to use in generating a hash code.
   * @param id2 The second id to use in generating a hash code.
   */
  DashboardMessagesModelBuilder id(long id1, long id2);

  /**
   * @param id The first id to use in generating a hash code.
   */
  DashboardMessagesModelBuilder id(@androidx.annotation.Nullable CharSequence id);

  /**
   * @param id The first id to use in generating a hash code.
   * @param id2 The second id to use in generating a hash code.
   */
  DashboardMessagesModelBuilder id(@androidx.annotation.Nullable CharSequence id, long id2);

  /**
   * @param key A string to use for the stable id. It should be unique across all models.
   */
  DashboardMessagesModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... other);

  /**
   * @param key A key that will be hashed for the stable id. It should be unique across all models.
   */
  DashboardMessagesModelBuilder id(@androidx.annotation.Nullable Number... key);

  /**
   * Add a ViewHolder callback for when the model view is attached to a window.
   * <p>
   * Any previously set value will be overwritten.
   */
  DashboardMessagesModelBuilder onBind(
      OnModelBoundListener<DashboardMessagesModel_, BindingHolder> onModelBoundListener);

  /**
   * Add a ViewHolder callback for when the model view is detached from a window.
   * <p>
   * Any previously set value will be overwritten.
   */
  DashboardMessagesModelBuilder onUnbind(
      OnModelUnboundListener<DashboardMessagesModel_, BindingHolder> onModelUnboundListener);

  /**
   * Add a ViewHolder callback for when {@link DashboardMessagesModel}'s visibility state changes.
   * <p>
   * Any previously set value will be overwritten.
   */
  DashboardMessagesModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DashboardMessagesModel_, BindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Add a ViewHolder callback for when {@link DashboardMessagesModel}'s visibility changes.
   * <p>
   * Any previously set value will be overwritten.
   */
  DashboardMessagesModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DashboardMessagesModel_, BindingHolder> onModelVisibilityChangedListener);

  /**
   * @param layoutRes The layout override that replaces the default one, if the override exists.
   */
  DashboardMessagesModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Null is accepted and is also the value reset leaves. The response takes part in the model's
   * equals and hashCode through its own equals. Passing a response equal to the current one leaves
   * the model unchanged for Epoxy's diffing, while a different one causes a rebind.
   */
  DashboardMessagesModelBuilder dashboardMsgResp(@Nullable DashboardMsgResp dashboardMsgResp);

  /**
   * Defaults to false, which reset restores. It is compared in equals and hashCode, so flipping it
   * makes the model differ from its previous version and the view is bound again.
   */
  DashboardMessagesModelBuilder isDisabled(boolean isDisabled);

  /**
   * Sets a callback that overrides the span size the view will use.
   */
  DashboardMessagesModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
