/*
 * Holds the values for one in-app message row and serves both as its chainable builder and as the
 * Epoxy bind hooks for it. The data setters record a mutation and then write into the base model
 * or into this class's fields. The hooks pass the row and its BindingHolder to optional lifecycle
 * listeners, before or after the base class's own handling. Equality and hashing decide when two
 * instances describe the same row, and some fields count there only by whether they are set. reset
 * returns every field to its empty state so the instance can be reused.
 */
package org.valnovik.app.ui.messaging.models;


import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

import flow.EventBus;

import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.notifications.InAppMSGCms;
import org.valnovik.app.ui.messaging.controller.InAppMsgController;

import app.auth2.BindingHolder;

public class InAppMsgModel_ extends InAppMsgModel implements GeneratedModel<BindingHolder>, InAppMsgModelBuilder {
    /**
     * Optional lifecycle callbacks that stay null until set through the matching builder method
     * and are cleared again by reset. Each is invoked only when it is non-null.
     */
    private OnModelBoundListener<InAppMsgModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<InAppMsgModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<InAppMsgModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<InAppMsgModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Compares the base model first, then each field of this class. The listeners, serverTime and
     * eventBus count only by whether they are null. A row with a Date of 10:00 and one with 11:00
     * but the same message are therefore equal, while a row with a null serverTime is not. The
     * message content and the message listener use their own equals, and position must match
     * exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InAppMsgModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        InAppMsgModel_ that = (InAppMsgModel_) o;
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
        if (getPosition() != that.getPosition()) {
            return false;
        }
        if (getInAppMSGCms() != null ? !getInAppMSGCms().equals(that.getInAppMSGCms()) : that.getInAppMSGCms() != null) {
            return false;
        }
        if ((getServerTime() == null) != (that.getServerTime() == null)) {
            return false;
        }
        if (inAppMsgListener != null ? !inAppMsgListener.equals(that.inAppMsgListener) : that.inAppMsgListener != null) {
            return false;
        }
        if ((eventBus == null) != (that.eventBus == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the same fields as equals, in the same order, with the multiplier 31. Fields that
     * equals compares only by presence add 1 or 0, so equal rows always hash alike. For instance,
     * a set bound listener turns a base hash h into 31 * h + 1 at the first step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getPosition();
        result = 31 * result + (getInAppMSGCms() != null ? getInAppMSGCms().hashCode() : 0);
        result = 31 * result + (getServerTime() != null ? 1 : 0);
        result = 31 * result + (inAppMsgListener != null ? inAppMsgListener.hashCode() : 0);
        result = 31 * result + (eventBus == null ? 0 : 1);
        return result;
    }

    /**
     * Lists the data fields but not the lifecycle listeners, then appends the base model's own
     * text after the closing brace.
     */
    @Override
    public String toString() {
        StringBuilder r = new StringBuilder("InAppMsgModel_{");
        r.append("position=");
        r.append(getPosition());
        r.append(", ");
        r.append("inAppMSGCms=");
        r.append(getInAppMSGCms());
        r.append(", ");
        r.append("serverTime=");
        r.append(getServerTime());
        r.append(", ");
        r.append("inAppMsgListener=");
        r.append(inAppMsgListener);
        r.append(", ");
        r.append("eventBus=");
        r.append(eventBus);
        r.append("}");
        r.append(super.toString());
        return r.toString();
    }

    /**
     * Each data setter calls onMutation before writing, so the base class can check the change
     * before any field is touched, and then returns this for chaining. The message content, server
     * time and position go through the base setters, while the listener and event bus are assigned
     * directly.
     */
    @Override
    public InAppMsgModel_ inAppMSGCms(@Nullable InAppMSGCms inAppMSGCms) {
        onMutation();
        super.setInAppMSGCms(inAppMSGCms);
        return this;
    }

    @Override
    public InAppMsgModel_ inAppMsgListener(InAppMsgController.InAppMsgListener inAppMsgListener) {
        onMutation();
        this.inAppMsgListener = inAppMsgListener;
        return this;
    }

    @Override
    public InAppMsgModel_ eventBus(EventBus eventBus) {
        onMutation();
        this.eventBus = eventBus;
        return this;
    }

    /**
     * Storing a listener also changes equality and hashing, since both look at whether a listener
     * is present.
     */
    @Override
    public InAppMsgModel_ onBind(
            OnModelBoundListener<InAppMsgModel_, BindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InAppMsgModel_ onUnbind(
            OnModelUnboundListener<InAppMsgModel_, BindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InAppMsgModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InAppMsgModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InAppMsgModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<InAppMsgModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public InAppMsgModel_ serverTime(@Nullable Date serverTime) {
        onMutation();
        super.setServerTime(serverTime);
        return this;
    }

    @Override
    public InAppMsgModel_ position(int position) {
        onMutation();
        super.setPosition(position);
        return this;
    }

    /**
     * The show, hide, span, layout and id methods skip onMutation here and only delegate to the
     * base model. They narrow the return type to InAppMsgModel_ so chains keep the concrete type.
     */
    @Override
    public InAppMsgModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InAppMsgModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InAppMsgModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public InAppMsgModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Accessors without the get prefix read the same values the setters wrote: the message
     * content, server time and position come from the base model, and the event bus and listener
     * from this class's fields.
     */
    public EventBus eventBus() {
        return eventBus;
    }

    @Nullable
    public InAppMSGCms inAppMSGCms() {
        return super.getInAppMSGCms();
    }

    public InAppMsgController.InAppMsgListener inAppMsgListener() {
        return inAppMsgListener;
    }

    @Nullable
    public Date serverTime() {
        return super.getServerTime();
    }

    public int position() {
        return super.getPosition();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final BindingHolder object,
                              final int position) {
        // Nothing to prepare before binding.
    }

    /**
     * Called once binding is done, and passes the list position on to the bound listener if one is
     * set.
     */
    @Override
    public void handlePostBind(final BindingHolder object, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * Lets the base model release the view first and only then tells the unbound listener, so the
     * listener sees the holder after the base cleanup.
     */
    @Override
    public void unbind(BindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Here the listener is told before the base model handles the change, the opposite order to
     * unbind.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Forwards the row's visible fractions and pixel sizes to the listener first and then to the
     * base model, keeping the height-then-width order in both calls.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, BindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Clears every listener and data field to its empty value, with position back to 0, and only
     * then lets the base model reset its own state. Afterwards the instance compares like a
     * freshly created one with the same base state.
     */
    @Override
    public InAppMsgModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setPosition(0);
        super.setInAppMSGCms(null);
        super.setServerTime(null);
        this.inAppMsgListener = null;
        this.eventBus = null;
        super.reset();
        return this;
    }

    @Override
    public InAppMsgModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public InAppMsgModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InAppMsgModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InAppMsgModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InAppMsgModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InAppMsgModel_ id(@androidx.annotation.Nullable CharSequence key,
                             @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public InAppMsgModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
}
