/*
 * Declares the chainable setters that configure one in-app message row before it goes into an
 * Epoxy list: identity, layout, list position, the message content, a server time, a message
 * listener, an event bus, lifecycle callbacks and grid span. Each method returns the builder, so
 * calls can be chained, and InAppMsgModel_ is the class that implements it.
 */
package org.valnovik.app.ui.messaging.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

import flow.EventBus;

import org.valnovik.app.domain.models.notifications.InAppMSGCms;
import org.valnovik.app.ui.messaging.controller.InAppMsgController;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface InAppMsgModelBuilder {

    /**
     * The id overloads accept a text key, text keys, numeric keys or a pair of longs, so a caller
     * can build a stable identity from whatever keys it has.
     */
    InAppMsgModelBuilder id(@Nullable CharSequence key);

    InAppMsgModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    InAppMsgModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    InAppMsgModelBuilder id(@Nullable Number... keys);

    InAppMsgModelBuilder id(long id);

    InAppMsgModelBuilder id(long id1, long id2);

    InAppMsgModelBuilder layout(@LayoutRes int layoutRes);

    InAppMsgModelBuilder position(int position);

    InAppMsgModelBuilder inAppMSGCms(@org.jetbrains.annotations.Nullable InAppMSGCms inAppMSGCms);

    InAppMsgModelBuilder serverTime(@org.jetbrains.annotations.Nullable Date serverTime);

    InAppMsgModelBuilder inAppMsgListener(InAppMsgController.InAppMsgListener inAppMsgListener);

    InAppMsgModelBuilder eventBus(EventBus eventBus);

    /**
     * Each of the four lifecycle callbacks receives the concrete InAppMsgModel_ with its
     * BindingHolder, so a callback can read the row's values back.
     */
    InAppMsgModelBuilder onBind(OnModelBoundListener<InAppMsgModel_, BindingHolder> listener);

    InAppMsgModelBuilder onUnbind(OnModelUnboundListener<InAppMsgModel_, BindingHolder> listener);

    InAppMsgModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InAppMsgModel_, BindingHolder> listener);

    InAppMsgModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InAppMsgModel_, BindingHolder> listener);

    InAppMsgModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
