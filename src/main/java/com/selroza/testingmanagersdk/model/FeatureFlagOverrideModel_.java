/*
 * Epoxy model for a row that overrides one feature flag. On top of the base model it holds the
 * flag name, its boolean state and a change callback. Every setter calls onMutation before
 * writing, so Epoxy's debug validation can catch changes made after the model was added to a
 * controller; each setter also returns this for chaining. equals and hashCode compare the flag and
 * state by value, but the callback and the four optional listeners only by presence. The bind,
 * unbind and visibility hooks forward to those listeners when set.
 */
package com.selroza.testingmanagersdk.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.auth2.BindingHolder;

public class FeatureFlagOverrideModel_ extends FeatureFlagOverrideModel implements GeneratedModel<BindingHolder>, FeatureFlagOverrideModelBuilder {
    /**
     * Optional listeners, each set through its own builder method and cleared by reset; null means
     * not registered.
     */
    private OnModelBoundListener<FeatureFlagOverrideModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FeatureFlagOverrideModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FeatureFlagOverrideModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FeatureFlagOverrideModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs Epoxy's debug checks after the base add.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses of this model.
        if (!(o instanceof FeatureFlagOverrideModel_)) return false;
        // The base model's fields are compared before these.
        if (!super.equals(o)) return false;
        FeatureFlagOverrideModel_ that = (FeatureFlagOverrideModel_) o;
        // Listeners count only by presence: both null or both set is equal, whatever the
        // instances.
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
        // The flag name compares by value, with two nulls equal.
        if (featureFlag != null ? !featureFlag.equals(that.featureFlag) : that.featureFlag != null) return false;
        if (getState() != that.getState()) return false;
        // The callback also compares only by presence, so swapping one lambda for another does not
        // count as a change.
        return (callback == null) == (that.callback == null);
    }

    @Override
    public int hashCode() {
        // Example with super hash 0, no listeners, null flag, state true and a callback set: the
        // steps give 0, 0, 0, 0, 0, then 1, then 31 × 1 + 1 = 32. Int overflow wraps silently.
        // Presence flags mirror equals, so equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (featureFlag != null ? featureFlag.hashCode() : 0);
        result = 31 * result + (getState() ? 1 : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the flag and state; the callback and listeners are left out, and the base
        // model's text follows.
        return "FeatureFlagOverrideModel_{" +
                "featureFlag=" + featureFlag +
                ", state=" + getState() +
                "}" + super.toString();
    }

    @Override
    public FeatureFlagOverrideModel_ callback(Function2<? super String, ? super Boolean, Unit> callback) {
        // Called before the write, so if Epoxy rejects the mutation the old value is still in
        // place.
        onMutation();
        this.callback = callback;
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ featureFlag(String featureFlag) {
        onMutation();
        // The name is not checked; null is allowed and equals another null.
        this.featureFlag = featureFlag;
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ state(boolean state) {
        onMutation();
        // State goes through the base setter rather than a field here.
        setState(state);
        return this;
    }

    @Override
    public void handlePostBind(BindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the check, so a change it makes to the model is
            // reported by the validation that follows.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FeatureFlagOverrideModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ onBind(OnModelBoundListener<FeatureFlagOverrideModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ onUnbind(OnModelUnboundListener<FeatureFlagOverrideModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ reset() {
        // Clears every listener and the row's fields back to null or false, then lets the base
        // reset its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.featureFlag =null;
        setState(false);
        this.callback =null;
        super.reset();
        return this;
    }


    /**
     * Like hide, show and the id overloads, this only calls the base and returns this class, so a
     * chain can keep calling the row's own setters.
     */
    @Override
    public FeatureFlagOverrideModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback categoryListPageSpanSize) {
        super.spanSizeOverride(categoryListPageSpanSize);
        return this;
    }

    @Override
    public void unbind(BindingHolder object) {
        // Base unbind runs first, then the listener. This is the reverse of the visibility hooks,
        // which call the listener before the base.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Getters skip onMutation because they change nothing.
     */
    public Function2<? super String, ? super Boolean, Unit> callback() {
        return this.callback;
    }

    public String featureFlag() {
        return this.featureFlag;
    }

    /**
     * Reads through getState, since the state is kept by the base class.
     */
    public boolean state() {
        return getState();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FeatureFlagOverrideModel_ show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public FeatureFlagOverrideModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FeatureFlagOverrideModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        // Passing null clears the listener, since each hook checks for null before calling.
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeatureFlagOverrideModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }






    @Override
    public FeatureFlagOverrideModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public FeatureFlagOverrideModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }
}
