/*
 * Epoxy list-item model for a governorate row: it adds chainable setters that return this
 * subclass, keeps four optional lifecycle and visibility listeners, and folds them into equality.
 * A builder sets the governorate and the listeners, and each setter calls onMutation before
 * changing state. When Epoxy binds a row, it runs handlePreBind, the base binding, then
 * handlePostBind, and later unbind, with each step passing the holder to the matching listener if
 * one is set. equals and hashCode compare only whether each listener is set, plus the governorate
 * value, so Epoxy's diffing rebinds a row only when one of these changes.
 */
package org.valnovik.app.ui.nearme.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.lokalise_text.LokaliseText;

import app.auth2.BindingHolder;

public class ZainStoreGovernateSubModel_ extends ZainStoreGovernateSubModel implements GeneratedModel<BindingHolder>, ZainStoreGovernateSubModelBuilder {
    /**
     * Each listener field is null until its setter is called; only whether it is null takes part
     * in equals and hashCode.
     */
    private OnModelBoundListener<ZainStoreGovernateSubModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ZainStoreGovernateSubModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ZainStoreGovernateSubModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ZainStoreGovernateSubModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void unbind(BindingHolder holder) {
        // Base unbind cleanup runs first, so the listener sees the holder after the model has
        // released it.
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ZainStoreGovernateSubModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ZainStoreGovernateSubModel_ that = (ZainStoreGovernateSubModel_) o;
        // Listeners are compared by presence alone, not by identity, so two models built with
        // different lambda instances still count as equal and a fresh lambda on every rebuild does
        // not force a rebind.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        } else if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        } else {
            // The governorate is compared with its own equals; two null governorates count as
            // equal, while null against non-null does not.
            if (getGovernorate() != null) {
                if (!getGovernorate().equals(that.getGovernorate())) {
                    return false;
                }
            } else if (that.getGovernorate() != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not at
        // its step, e.g. only the bound listener set gives ((h*31+1)*31*31*31) plus the
        // governorate hash term.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getGovernorate() != null ? getGovernorate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ZainStoreGovernateSubModel_{" +
                "governorate=" + getGovernorate() +
                "}" +
                super.toString();
    }

    /**
     * No work is done before binding; all listener dispatch happens after binding or on unbind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, BindingHolder dataBindingHolder, int position) {

    }

    @Override
    public void handlePostBind(BindingHolder dataBindingHolder, int position) {
        // The bound listener runs after binding is complete and receives the adapter position
        // passed in.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
    }

    @Override
    public ZainStoreGovernateSubModel_ id(long id) {
        // Each id, layout and span overload delegates to the base model and returns this subclass
        // so chained calls keep the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ id(@androidx.annotation.Nullable Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ governorate(@Nullable LokaliseText governorate) {
        // onMutation runs before the value changes, which lets Epoxy reject edits to a model
        // already added to a controller outside a build pass.
        onMutation();
        super.setGovernorate(governorate);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ onBind(OnModelBoundListener<ZainStoreGovernateSubModel_, BindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ onUnbind(OnModelUnboundListener<ZainStoreGovernateSubModel_, BindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ZainStoreGovernateSubModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ZainStoreGovernateSubModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingHolder dataBindingHolder) {
        // The caller's listener runs before the base model's own visibility handling.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingHolder dataBindingHolder) {
        // All four visible size values are forwarded unchanged to the listener, then to the base
        // model.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public ZainStoreGovernateSubModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ reset() {
        // Listeners and the governorate are cleared before the base reset so the model returns to
        // a blank state and can be reused without stale callbacks.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setGovernorate(null);
        super.reset();
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ZainStoreGovernateSubModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Plain read accessor; it does not call onMutation, so it can be used after the model is
     * added.
     */
    @Nullable
    public LokaliseText governorate() {
        return super.getGovernorate();
    }
}
