/*
 * Card list item for an Epoxy list that adds chainable setters, lifecycle listener slots and value
 * equality on top of `CreditCardModel`. Callers set the card, the selected card, the mode and the
 * select callback through the setters, which write into the superclass fields. Epoxy later calls
 * `handlePostBind`, `unbind` and the two visibility callbacks, and each one forwards to its stored
 * listener when one is set. `equals` and `hashCode` decide whether Epoxy treats a rebuilt item as
 * changed. `reset` restores the default values.
 */
package org.valnovik.app.ui.recharge.dialog.model;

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

import app.ui.selector.SelectorMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.creditcard.CreditCardResp;

import app.auth2.BindingHolder;

public class CreditCardModel_ extends CreditCardModel implements GeneratedModel<BindingHolder>, CreditCardModelBuilder {
    /**
     * Optional listeners that each start as null. `reset` clears them, and only their presence,
     * not their identity, counts toward equality.
     */
    private OnModelBoundListener<CreditCardModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CreditCardModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CreditCardModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CreditCardModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Compares the superclass state, then the card, the selected card and the mode by value. The
     * four listeners and `onSelect` are compared only by whether they are null. For example, two
     * items with the same card and mode but different non-null select lambdas are equal, so
     * replacing the lambda alone is not seen as a change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CreditCardModel_)) {
            return false;
        }
        if (super.equals(o)) {
            CreditCardModel_ that = (CreditCardModel_) o;
            return (this.onModelBoundListener_epoxyGeneratedModel == null) == (that.onModelBoundListener_epoxyGeneratedModel == null) && (this.onModelUnboundListener_epoxyGeneratedModel == null) == (that.onModelUnboundListener_epoxyGeneratedModel == null) && (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) && (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) && (getCreditCardResp() == null ? that.getCreditCardResp() == null : getCreditCardResp().equals(that.getCreditCardResp())) && (getSelectedCard() == null ? that.getSelectedCard() == null : getSelectedCard().equals(that.getSelectedCard())) && (getCreditCardModelType() == null ? that.getCreditCardModelType() == null : getCreditCardModelType().equals(that.getCreditCardModelType())) && (this.getOnSelect() == null) == (that.getOnSelect() == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing mirrors `equals` so that equal items hash alike. Each listener and `onSelect`
        // adds 1 if set and 0 if not, and the card, selected card and mode add their own hashes,
        // or 0 when null. The running value is multiplied by 31 before each term.
        return (((((((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (getCreditCardResp() != null ? getCreditCardResp().hashCode() : 0)) * 31) + (getSelectedCard() != null ? getSelectedCard().hashCode() : 0)) * 31) + (getCreditCardModelType() != null ? getCreditCardModelType().hashCode() : 0)) * 31) + (getOnSelect() != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Shows only the card, the selected card and the mode. Listeners and the callback are left
        // out.
        return "CreditCardModel_{creditCardResp=" + getCreditCardResp() + ", selectedCard=" + getSelectedCard() + ", creditCardModelType=" + getCreditCardModelType() + "}" + super.toString();
    }

    /**
     * No work is needed before binding, so this is empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder modelHolder, BindingHolder object, int position) {
    }

    /**
     * Runs after the item is bound to its holder and hands the listener the item, the holder and
     * the adapter position. It does nothing if no bind listener is set.
     */
    @Override
    public void handlePostBind(BindingHolder object, int position) {
        OnModelBoundListener<CreditCardModel_, BindingHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
    }

    /**
     * `onMutation` runs before each write so Epoxy can check the change before the field is
     * stored. The same order is kept in every data setter below.
     */
    @Override
    public CreditCardModel_ creditCardModelType(@NotNull SelectorMode creditCardModelType) {
        onMutation();
        super.setCreditCardModelType(creditCardModelType);
        return this;
    }

    /**
     * Reads the mode back from the superclass.
     */
    @NotNull
    public SelectorMode creditCardModelType() {
        return super.getCreditCardModelType();
    }

    @Override
    public CreditCardModel_ creditCardResp(@Nullable CreditCardResp creditCardResp) {
        onMutation();
        super.setCreditCardResp(creditCardResp);
        return this;
    }

    /**
     * Null here is accepted and stored as is. In `equals` it only matches another null selected
     * card.
     */
    @Override
    public CreditCardModel_ selectedCard(@Nullable CreditCardResp selectedCard) {
        onMutation();
        super.setSelectedCard(selectedCard);
        return this;
    }

    @Nullable
    public CreditCardResp selectedCard() {
        return super.getSelectedCard();
    }

    @Override
    public CreditCardModel_ onSelect(@NotNull Function1<? super CreditCardResp, Unit> onSelect) {
        onMutation();
        super.setOnSelect(onSelect);
        return this;
    }

    /**
     * Returns the callback currently held by the superclass, which after `reset` is
     * `EmptyCardCallback.INSTANCE`.
     */
    @NotNull
    public Function1<? super CreditCardResp, Unit> onSelect() {
        return super.getOnSelect();
    }

    @Nullable
    public CreditCardResp creditCardResp() {
        return super.getCreditCardResp();
    }

    /**
     * Stores or replaces the bind listener, and null removes it. Because only presence counts,
     * swapping one non-null listener for another leaves the item equal.
     */
    @Override
    public CreditCardModel_ onBind(OnModelBoundListener<CreditCardModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel_) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel_;
        return this;
    }

    @Override
    public CreditCardModel_ onUnbind(OnModelUnboundListener<CreditCardModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel_) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel_;
        return this;
    }

    /**
     * The superclass unbind runs first, and the unbind listener is told only after that.
     */
    @Override
    public void unbind(BindingHolder object) {
        super.unbind(object);
        OnModelUnboundListener<CreditCardModel_, BindingHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Clears all four listeners and restores the data defaults: no card, no selected card,
     * `SelectorMode.MANAGE`, and `EmptyCardCallback.INSTANCE` as the callback. After that,
     * `super.reset` clears the base state, and the same instance is returned for chaining.
     */
    @Override
    public CreditCardModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setCreditCardResp(null);
        super.setSelectedCard(null);
        super.setCreditCardModelType(SelectorMode.MANAGE);
        super.setOnSelect(EmptyCardCallback.INSTANCE);
        super.reset();
        return this;
    }

    /**
     * The span, layout, show/hide and id methods delegate to the superclass and only narrow the
     * return type to this class so the chain keeps its type.
     */
    @Override
    public CreditCardModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CreditCardModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * The listener receives the visible percentages and pixel sizes before the superclass handles
     * the event, so the listener runs first.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingHolder object) {
        OnModelVisibilityChangedListener<CreditCardModel_, BindingHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Same order as above: the state listener runs first, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
        OnModelVisibilityStateChangedListener<CreditCardModel_, BindingHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CreditCardModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CreditCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CreditCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CreditCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Replaces the visibility listener after `onMutation`, and null removes it.
     */
    @Override
    public CreditCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CreditCardModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel_) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel_;
        return this;
    }

    @Override
    public CreditCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditCardModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel_) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel_;
        return this;
    }

    @Override
    public CreditCardModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public CreditCardModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CreditCardModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CreditCardModel_ id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    /**
     * Forwards the numbers as given to the superclass, which builds the id from them.
     */
    @Override
    public CreditCardModel_ id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }
}
