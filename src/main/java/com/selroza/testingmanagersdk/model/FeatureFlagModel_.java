/*
 * Implements the feature-flag row as a mutable Epoxy model that is filled through chained setters
 * and then added to an EpoxyController. Each setter calls onMutation before writing. handlePreBind
 * and handlePostBind check that the state has not changed since the model was added, so all
 * changes must happen before addTo. Four optional listeners are stored here and fired around bind,
 * unbind and visibility events. equals and hashCode decide whether Epoxy's diffing treats two rows
 * as the same content.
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
import kotlin.jvm.functions.Function1;

import app.auth2.BindingHolder;

/**
 * Inherits the featureFlag and callback fields from FeatureFlagModel and narrows every builder
 * return type to FeatureFlagModel_, so chains keep the concrete type.
 */
public class FeatureFlagModel_ extends FeatureFlagModel implements GeneratedModel<BindingHolder>, FeatureFlagModelBuilder {
    /**
     * The listeners start as null and stay optional; each is checked for null before it is
     * invoked, and reset clears all four.
     */
    private OnModelBoundListener<FeatureFlagModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FeatureFlagModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FeatureFlagModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FeatureFlagModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent's registration runs first, then EpoxyModel's debug validation step for this
        // controller; the bind-time checks below compare against the model as it was when added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeatureFlagModel_)) return false;
        // The parent's equals runs first, so its own state must already match before the fields
        // here are compared.
        if (!super.equals(o)) return false;
        FeatureFlagModel_ that = (FeatureFlagModel_) o;
        // Listeners count only by whether they are set, not by identity, so swapping one listener
        // instance for another leaves two models equal.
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
        // featureFlag is the only field compared by value; null on both sides counts as equal.
        if (featureFlag != null ? !featureFlag.equals(that.featureFlag) : that.featureFlag != null) return false;
        // The callback also counts only by presence: two rows holding different lambdas are still
        // equal.
        return (callback == null) == (that.callback == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike: each listener and the callback add only
        // 1 or 0, and featureFlag adds its own hash. With no listeners, a null featureFlag and a
        // callback set, the result is super.hashCode() * 31^6 + 1, with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (featureFlag != null ? featureFlag.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only featureFlag is printed; the callback and listeners are left out, and the parent's
        // description follows the closing brace.
        return "FeatureFlagModel_{" +
                "featureFlag=" + featureFlag +
                "}" + super.toString();
    }

    @Override
    public FeatureFlagModel_ callback(Function1<? super String, Unit> callback) {
        // onMutation runs before the field changes so EpoxyModel can flag edits made after the
        // model was added; every setter here that writes a field follows this order.
        onMutation();
        this.callback = callback;
        return this;
    }

    @Override
    public FeatureFlagModel_ featureFlag(String featureFlag) {
        onMutation();
        this.featureFlag = featureFlag;
        return this;
    }

    @Override
    public void handlePostBind(BindingHolder object, int position) {
        // The onBind listener runs after binding and the state check follows it, so a listener
        // that edits the model is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {
        // Before binding, only the check for changes since the model was added runs; no listener
        // is involved at this stage.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * show, hide, layout, spanSizeOverride and the id overloads only forward to EpoxyModel and
     * return this, so chained calls keep the FeatureFlagModel_ type.
     */
    @Override
    public FeatureFlagModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public FeatureFlagModel_ onBind(OnModelBoundListener<FeatureFlagModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public FeatureFlagModel_ onUnbind(OnModelUnboundListener<FeatureFlagModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public FeatureFlagModel_ reset() {
        // Clears every field, including featureFlag and callback, without calling onMutation, then
        // lets the parent reset its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.featureFlag =null;
        this.callback =null;
        super.reset();
        return this;
    }


    @Override
    public FeatureFlagModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FeatureFlagModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FeatureFlagModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback categoryListPageSpanSize) {
        super.spanSizeOverride(categoryListPageSpanSize);
        return this;
    }

    @Override
    public void unbind(BindingHolder object) {
        // On unbind the parent runs first and the listener is notified afterwards, which is the
        // reverse of the visibility handlers below.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    public Function1<? super String, Unit> callback() {
        return this.callback;
    }

    public String featureFlag() {
        return this.featureFlag;
    }

    /**
     * Both visibility handlers notify the matching listener first and then call the parent's
     * handler.
     */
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
    public FeatureFlagModel_ show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public FeatureFlagModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FeatureFlagModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public FeatureFlagModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeatureFlagModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }






    @Override
    public FeatureFlagModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FeatureFlagModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FeatureFlagModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FeatureFlagModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FeatureFlagModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public FeatureFlagModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }
}
