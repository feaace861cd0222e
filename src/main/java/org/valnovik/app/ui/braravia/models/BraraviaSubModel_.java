/*
 * Extends BraraviaSubModel with chainable setters for its click callback, subtype and enabled
 * flag. It also holds bind, unbind and visibility listeners, which Epoxy reaches through the
 * overridden hooks below. Each setter calls onMutation() before changing state and returns this,
 * so calls chain while a list is built. Equality and hashing compare subType and enabled by value,
 * but compare the listeners and the click callback only by whether they are null. That choice
 * decides whether Epoxy sees two builds of the same row as changed. reset() restores every field
 * declared here to a default before handing over to the parent.
 */
package org.valnovik.app.ui.braravia.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.auth2.BindingHolder;
import app.offers2.OfferFeature;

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

public class BraraviaSubModel_ extends BraraviaSubModel implements GeneratedModel<BindingHolder>, BraraviaSubModelBuilder {
    /**
     * Each listener stays null until its setter is called, and every hook below checks for null,
     * so an unset listener is skipped.
     */
    private OnModelBoundListener<BraraviaSubModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BraraviaSubModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BraraviaSubModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BraraviaSubModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(BindingHolder holder, int position) {
        // Runs after the row has been bound and passes on the adapter position that Epoxy
        // supplied.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    /**
     * Empty, so nothing extra happens before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, BindingHolder dataBinding,
        int position) {

    }

    @Override
    public BraraviaSubModel_ onBind(OnModelBoundListener<BraraviaSubModel_, BindingHolder> listener) {
        // onMutation() runs before the assignment so Epoxy can flag the change if this model was
        // already added to a controller; the other setters keep the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BindingHolder holder) {
        // The parent's unbind runs first, so the listener sees the holder after the model's own
        // unbinding.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public BraraviaSubModel_ onUnbind(
            OnModelUnboundListener<BraraviaSubModel_, BindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BraraviaSubModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BraraviaSubModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
        // Unlike unbind, the listener is called before the parent handles the same state change.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BraraviaSubModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BraraviaSubModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int totalHeightVisible, int totalWidthVisible, BindingHolder object) {
        // Percentages and pixel totals are passed through unchanged, in the order the listener
        // expects, which differs from this method's parameter order.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @NotNull
    public Function1<? super OfferFeature, Unit> clickOnItem() {
        // Used by equals and hashCode, which look only at whether the result is null.
        return super.getClickOnItem();
    }

    @Override
    public BraraviaSubModel_ clickOnItem(@NotNull Function1<? super OfferFeature, Unit> clickOnItem) {
        // Passing a fresh lambda on every build does not make the model unequal, because equals
        // compares this value only by null-ness.
        onMutation();
        super.setClickOnItem(clickOnItem);
        return this;
    }
    @Override
    public BraraviaSubModel_ subType(@org.jetbrains.annotations.Nullable OfferFeature subType) {
        onMutation();

        super.setSubType(subType);
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public OfferFeature subType() {
        return super.getSubType();
    }

    /**
     * Reads the enabled field held by the parent class; as a read it needs no onMutation() call.
     */
    public boolean enabled() {
        return enabled;
    }

    @Override
    public BraraviaSubModel_ enabled(boolean enabled) {
        onMutation();
        this.enabled = enabled;
        return this;
    }

    @Override
    public BraraviaSubModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and only narrows the return type, so a chain
        // keeps access to this class's setters.
        super.id(id);
        return this;
    }

    @Override
    public BraraviaSubModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BraraviaSubModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BraraviaSubModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public BraraviaSubModel_ id(@Nullable CharSequence key1,
                                     @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public BraraviaSubModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BraraviaSubModel_ layout(@LayoutRes int arg0) {
        super.layout(arg0);
        return this;
    }

    @Override
    public BraraviaSubModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public BraraviaSubModel_ reset() {
        // Dropping the listeners also changes equality, since equals compares them by presence.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setSubType(null);
        this.enabled = false;
        // A no-op callback rather than null keeps clickOnItem() non-null after reset, in line with
        // its @NotNull contract.
        super.setClickOnItem(it -> Unit.INSTANCE);
        // The parent resets its own state last, after the fields declared here.
        super.reset();
        return this;
    }

    @Override
    public BraraviaSubModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BraraviaSubModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BraraviaSubModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BraraviaSubModel_)) return false;
        // The parent's fields must match before this class's fields are checked.
        if (!super.equals(o)) return false;
        BraraviaSubModel_ that = (BraraviaSubModel_) o;
        // Listeners count only by presence: two models with different bound listeners are equal,
        // but a model with one and a model without one are not.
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
        // subType is compared with equals, and two null values match.
        if (subType() != null ? !subType().equals(that.subType()) : that.subType() != null) {
            return false;
        }
        if (enabled() != that.enabled()) {
            return false;
        }
        // Example: two models that differ only in their click lambdas are equal, because both
        // callbacks are non-null.
        return (clickOnItem() == null) == (that.clickOnItem() == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term so that equal models hash alike; each step multiplies by 31
        // and adds 0 or 1. With super hash h, only a bound listener set, and every other term 0,
        // the result is 31^7·h + 31^6.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (subType() != null ? subType().hashCode() : 0);
        result = 31 * result + (enabled() ? 1 : 0);
        result = 31 * result + (clickOnItem() == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Shows only subType and enabled, leaving out the listeners and the callback, then appends
        // the parent's string.
        return "BraraviaSubModel_{" +
                "subType=" + subType() +
                ", enabled=" + enabled() +
                "}" + super.toString();
    }
}
