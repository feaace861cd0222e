/*
 * Concrete Epoxy model for one selectable extend-validity row: it adds bind, unbind and visibility
 * listeners on top of ExtendValiditySelectModel and implements the chained builder interface. Each
 * value setter calls onMutation before storing its value and returns this, so calls chain on the
 * concrete type. Epoxy drives the rest: handlePostBind and unbind fire the bound and unbound
 * listeners, and the visibility callbacks reach their listeners before the base class. equals and
 * hashCode decide whether two builds of the row count as the same, and reset returns every field
 * to its empty state.
 */
package org.valnovik.app.ui.dashboard.home.validity;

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

import app.auth2.BindingHolder;

public class ExtendValiditySelectModel_ extends ExtendValiditySelectModel implements GeneratedModel<BindingHolder>, ExtendValiditySelectModelBuilder {
    /**
     * All four listener fields stay null until set through the builder, and a null field means
     * that callback is skipped.
     */
    private OnModelBoundListener<ExtendValiditySelectModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ExtendValiditySelectModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ExtendValiditySelectModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ExtendValiditySelectModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public ExtendValiditySelectModel_() {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, BindingHolder holder, int position) {
    }

    @Override
    public void handlePostBind(BindingHolder holder, int position) {
        // Runs once the base model has bound the holder, so the listener sees the bound row
        // together with its adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null)
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position) ;
    }

    @Override
    public void unbind(BindingHolder holder) {
        // The base class unbinds first, so the unbound listener runs only after the base unbind
        // work has finished.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null)
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder) ;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtendValiditySelectModel_) )return false;
        if (!super.equals(o)) return false;
        ExtendValiditySelectModel_ that = (ExtendValiditySelectModel_) o;
        // Listeners count only by presence: two models that both have a bound listener are equal
        // even if the listeners differ, so swapping one listener instance for another does not
        // make the rows differ.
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
        // Item, selection and click handler are compared with equals. For selected and
        // onClickSelect the getters are used because those values live in the base class.
        if (extendValidityItem != null ? !extendValidityItem.equals(that.extendValidityItem) : that.extendValidityItem != null) {
            return false;
        }
        if (getSelected() != null ? !getSelected().equals(that.getSelected()) : that.getSelected() != null) {
            return false;
        }
        if (getOnClickSelect() != null ? !getOnClickSelect().equals(that.getOnClickSelect()) : that.getOnClickSelect() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 if present or 0 if absent, and each other field
        // adds its hash, or 0 for null. Example: with a base hash of 5, only the bound listener
        // set and all else null, the first step gives 5*31+1=156, and each of the six later steps
        // multiplies by 31 and adds 0.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (extendValidityItem != null ? extendValidityItem.hashCode() : 0);
        result = 31 * result + (getSelected() != null ? getSelected().hashCode() : 0);
        result = 31 * result + (getOnClickSelect() != null ? getOnClickSelect().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the item and the selection are printed; the listeners and the click handler are
        // left out.
        return "ExtendValiditySelectModel_{" +
                "extendValidityItem=" + extendValidityItem +
                ", selected=" + getSelected() +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingHolder object) {
        // In both visibility callbacks the listener is notified before the base class handles the
        // same event.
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
    public ExtendValiditySelectModel_ extendValidityItem(ExtendValidityItem extendValidityItem) {
        // onMutation runs before the write so the base EpoxyModel can refuse changes to a model
        // already added to a built list. The item goes straight into the inherited field, whereas
        // selected and onClickSelect go through base setters.
        onMutation();
        this.extendValidityItem = extendValidityItem;
        return this;
    }

    /**
     * No-argument getter with the setter's name. Reading does not call onMutation.
     */
    public ExtendValidityItem extendValidityItem() {
        return this.extendValidityItem;
    }

    @Override
    public ExtendValiditySelectModel_ onBind(OnModelBoundListener<ExtendValiditySelectModel_, BindingHolder> listener) {
        // Each listener setter replaces any earlier listener, and passing null turns that callback
        // off again.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ onUnbind(OnModelUnboundListener<ExtendValiditySelectModel_, BindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExtendValiditySelectModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ExtendValiditySelectModel_, BindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ selected(
            @Nullable ExtendValidityItem selected) {
        onMutation();
        // The selection is stored through the base setter, and null is accepted.
        super.setSelected(selected);
        return this;
    }

    @Nullable
    public ExtendValidityItem selected() {
        return super.getSelected();
    }

    @Override
    public ExtendValiditySelectModel_ onClickSelect(
            @NotNull Function1<? super ExtendValidityItem, Unit> onClickSelect) {
        // The handler must be non-null. reset later replaces it with a no-op rather than null.
        onMutation();
        super.setOnClickSelect(onClickSelect);
        return this;
    }

    @NotNull
    public Function1<? super ExtendValidityItem, Unit> onClickSelect() {
        return super.getOnClickSelect();
    }

    @Override
    public ExtendValiditySelectModel_ reset() {
        // This clears its own listeners and the item first, then the base class state. Selected
        // is cleared and the click handler is set to a no-op through the base setters.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        extendValidityItem = null;
        super.setSelected(null);
        // A no-op lambda keeps the not-null contract of onClickSelect after a reset.
        super.setOnClickSelect(item -> Unit.INSTANCE);
        super.reset();
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ hide() {
        // hide, show, layout and spanSizeOverride only call the base versions and narrow the
        // return type, so builder chains keep ExtendValiditySelectModel_.
        super.hide();
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ id(long id) {
        // Every id overload delegates to the matching EpoxyModel.id method and returns this. None
        // of them calls onMutation here.
        super.id(id);
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ExtendValiditySelectModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
