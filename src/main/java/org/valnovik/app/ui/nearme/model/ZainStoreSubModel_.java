/*
 * Adds a chainable builder on top of ZainStoreSubModel for a list row that shows one
 * ZainStoreResp, with an optional details button and a click callback. Each property setter calls
 * onMutation, stores the value in the base class and returns this, so calls can be chained. Four
 * optional listeners are kept in fields and called from the bind, unbind and visibility callbacks,
 * where null means no listener. equals and hashCode compare the store by value and the details
 * flag exactly, but listeners and the click callback only by whether they are set. reset puts
 * every field back to its default before the base reset.
 */
package org.valnovik.app.ui.nearme.model;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.domain.models.nearme.ZainStoreResp;

import app.auth2.BindingHolder;

public class ZainStoreSubModel_ extends ZainStoreSubModel implements GeneratedModel<BindingHolder>, ZainStoreSubModelBuilder {
    /**
     * Set through onBind and called from handlePostBind after every bind.
     */
    private OnModelBoundListener<ZainStoreSubModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Set through onUnbind and called from unbind once the base unbind has finished.
     */
    private OnModelUnboundListener<ZainStoreSubModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Set through onVisibilityStateChanged and given the raw visibility state before the base
     * class handles it.
     */
    private OnModelVisibilityStateChangedListener<ZainStoreSubModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Set through onVisibilityChanged and given the visible percentages and pixel sizes before the
     * base class handles them.
     */
    private OnModelVisibilityChangedListener<ZainStoreSubModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * No work is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, BindingHolder dataBinding, int position) {
    }

    @Override
    public void handlePostBind(BindingHolder dataBinding, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
    }

    /**
     * Each listener setter calls onMutation before storing, so the change goes through Epoxy's
     * mutation check. Passing null removes the listener.
     */
    @Override
    public ZainStoreSubModel_ onBind(OnModelBoundListener<ZainStoreSubModel_, BindingHolder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ZainStoreSubModel_ onUnbind(
            OnModelUnboundListener<ZainStoreSubModel_, BindingHolder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ZainStoreSubModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ZainStoreSubModel_, BindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ZainStoreSubModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ZainStoreSubModel_, BindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(BindingHolder dataBinding) {
        // The base unbind runs first, so the listener sees the row after the base class has
        // finished unbinding it.
        super.unbind(dataBinding);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingHolder dataBinding) {
        // Unlike unbind, the listener is called before the base method here, and the same order
        // holds for onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBinding);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, BindingHolder dataBinding) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
    }

    /**
     * Reads the store held by the base class and may return null.
     */
    @org.jetbrains.annotations.Nullable
    public ZainStoreResp zainStore() {
        return super.getZainStore();
    }

    @Override
    public ZainStoreSubModel_ zainStore(@org.jetbrains.annotations.Nullable ZainStoreResp zainStore) {
        onMutation();
        super.setZainStore(zainStore);
        return this;
    }

    /**
     * reset puts a no-op lambda here, so this getter is expected to return a non-null callback.
     */
    @NotNull
    public Function1<? super ZainStoreResp, Unit> clickOnItem() {
        return super.getClickOnItem();
    }

    @Override
    public ZainStoreSubModel_ clickOnItem(@NotNull Function1<? super ZainStoreResp, Unit> clickOnItem) {
        onMutation();
        super.setClickOnItem(clickOnItem);
        return this;
    }

    public boolean showDetailsButton() {
        return super.getShowDetailsButton();
    }

    @Override
    public ZainStoreSubModel_ showDetailsButton(boolean showDetailsButton) {
        onMutation();
        super.setShowDetailsButton(showDetailsButton);
        return this;
    }

    /**
     * The id, layout, span, show and hide overloads only forward to the base class and return
     * this, so a chain keeps access to the row's own setters.
     */
    @Override
    public ZainStoreSubModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ZainStoreSubModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ZainStoreSubModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ZainStoreSubModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ZainStoreSubModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ZainStoreSubModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ZainStoreSubModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ZainStoreSubModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ZainStoreSubModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ZainStoreSubModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ZainStoreSubModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ZainStoreSubModel_ reset() {
        // Sets listeners and properties back to null, false or a no-op before the base reset, so a reused
        // model keeps nothing from its earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setZainStore(null);
        super.setShowDetailsButton(false);
        // The click callback is replaced with a lambda that returns Unit rather than null, which
        // keeps the property non-null.
        super.setClickOnItem(store -> Unit.INSTANCE);
        // The base reset runs last, after this class has cleared its own state.
        super.reset();
        return this;
    }

    @Override
    public int hashCode() {
        // Listeners and the click callback add only 1 or 0. Two models that differ only in which
        // lambda they hold therefore hash the same. Starting from base hash h, with no listeners,
        // a null store, the flag true and a click callback set, the result is h times 31 seven
        // times, then 1 times 31, then 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getZainStore() != null ? getZainStore().hashCode() : 0);
        result = 31 * result + (getShowDetailsButton() ? 1 : 0);
        // After reset this callback is a no-op lambda, not null, so this term is usually 1.
        result = 31 * result + (getClickOnItem() != null ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ZainStoreSubModel_)) return false;
        // Base-class state is compared before the fields of this class.
        if (!super.equals(o)) return false;
        ZainStoreSubModel_ that = (ZainStoreSubModel_) o;
        // Listeners and callbacks are compared only by whether they are set.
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
        // The store is compared with its own equals, and two null stores count as equal.
        if (getZainStore() != null ? !getZainStore().equals(that.getZainStore()) : that.getZainStore() != null) {
            return false;
        }
        if (getShowDetailsButton() != that.getShowDetailsButton()) {
            return false;
        }
        // A different lambda counts as equal, so a new callback alone does not make this model
        // differ.
        if ((getClickOnItem() == null) != (that.getClickOnItem() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Listeners and the click callback are left out, so only the store and the flag appear
        // before the base text.
        return "ZainStoreSubModel_{"
                + "zainStore=" + getZainStore()
                + ", showDetailsButton=" + getShowDetailsButton()
                + "}"
                + super.toString();
    }
}
