/*
 * Epoxy list-item model for one offer validity filter entry, with fluent setters for a validity
 * number, a selected flag, a click callback of (Integer, Boolean), ids, layout, span size and four
 * optional lifecycle listeners. Every field setter calls onMutation before writing, and each
 * returns this so calls can be chained. The bind, unbind and visibility hooks forward to a
 * listener when one is set, around the base model's own work. equals and hashCode treat listeners
 * and the click callback only as set or unset, while validity and selected are compared by value.
 */
package org.valnovik.app.ui.dashboard.offers.models;


import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import app.auth2.BindingHolder;

public class OfferFilterValidityModel_ extends OfferFilterValidityModel implements GeneratedModel<BindingHolder>, OfferFilterValidityModelBuilder {
    /**
     * Listener fields start null and stay null until the matching on... setter runs; reset()
     * clears them back to null.
     */
    private OnModelBoundListener<OfferFilterValidityModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OfferFilterValidityModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OfferFilterValidityModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OfferFilterValidityModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public OfferFilterValidityModel_() {
        super();
    }

    /**
     * Order of checks: identity, type, base-class state, listener presence, then the two data
     * fields and callback presence; the first mismatch returns false.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof OfferFilterValidityModel_)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        OfferFilterValidityModel_ that = (OfferFilterValidityModel_) object;
        // Only whether each listener is set is compared, not which one, so handing over a new
        // listener instance with the same presence keeps the models equal.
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
        if (getValidity() != that.getValidity()) {
            return false;
        }
        if (selected != that.selected) {
            return false;
        }
        // As with the listeners, two different click callbacks count as equal as long as both are
        // non-null.
        if ((getClickFilter() == null) != (that.getClickFilter() == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field by field so equal models hash alike. Example: base hash 0, no
     * listeners, validity 7, selected true and a callback set gives 0 through the four listener
     * steps, then 7, then 31*7+1 = 218, then 31*218+1 = 6759.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getValidity();
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (getClickFilter() != null ? 1 : 0);
        return result;
    }

    /**
     * Only validity and selected are printed here; listeners and the click callback are left out,
     * and the base model's text follows the closing brace.
     */
    public String toString() {
        return new StringBuilder("OfferFilterValidityModel_{validity=").append(getValidity()).append(", selected=").append(selected)
                .append("}").append(super.toString()).toString();
    }

    /**
     * The base unbind runs first, so the listener sees the holder after the parent has finished
     * with it.
     */
    public void unbind(BindingHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public void handlePreBind(final EpoxyViewHolder viewHolder, final BindingHolder holder, final int position) {
    }

    /**
     * Runs after binding; the bound listener, if set, gets this model, the holder and the adapter
     * position.
     */
    public void handlePostBind(final BindingHolder holder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public OfferFilterValidityModel_ onBind(OnModelBoundListener<OfferFilterValidityModel_, BindingHolder> listener) {
        // onMutation runs before the field changes so the Epoxy base class can check the change;
        // the same pattern holds in every setter below.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfferFilterValidityModel_ onUnbind(OnModelUnboundListener<OfferFilterValidityModel_, BindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfferFilterValidityModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OfferFilterValidityModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfferFilterValidityModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OfferFilterValidityModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public OfferFilterValidityModel_ validity(int validity) {
        onMutation();
        // Stored through the parent's setter rather than a field here, so the parent owns the
        // value that validity() and equals read back.
        super.setValidity(validity);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ selected(boolean selected) {
        onMutation();
        // selected is a field inherited from the parent and written directly, unlike validity and
        // the click callback, which go through parent setters.
        this.selected = selected;
        return this;
    }

    @Override
    public OfferFilterValidityModel_ clickFilter(@NotNull Function2<? super Integer, ? super Boolean, Unit> clickFilter) {
        onMutation();
        super.setClickFilter(clickFilter);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ id(long id) {
        // The id overloads and layout, spanSizeOverride, hide and show below only delegate to the
        // base model and narrow the return type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OfferFilterValidityModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @NotNull
    public Function2<? super Integer, ? super Boolean, Unit> clickFilter() {
        return super.getClickFilter();
    }

    public int validity() {
        return super.getValidity();
    }

    public boolean selected() {
        return selected;
    }

    /**
     * Restores defaults: no listeners, validity 0, not selected, a no-op click callback. The parent
     * reset runs last, after the fields here are cleared.
     */
    public OfferFilterValidityModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setValidity(0);
        this.selected = false;
        super.setClickFilter((days, checked) -> Unit.INSTANCE);
        super.reset();
        return this;
    }

    /**
     * The listener is told of the new visibility state before the base model handles it.
     */
    public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public OfferFilterValidityModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OfferFilterValidityModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OfferFilterValidityModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Forwards the visible percentages and pixel sizes to the listener first, then lets the base
     * model handle the same values.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }
}
