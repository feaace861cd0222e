/*
 * Concrete Epoxy model for the balance row: it extends BalanceModel, whose getters and setters
 * hold the data, and adds four optional lifecycle listeners plus chainable setters that pass each
 * change through onMutation. Epoxy compares models with equals and hashCode to decide which rows
 * to rebind, so those two methods cover each property reached through BalanceModel's getters,
 * while listeners count only by whether they are set. Bind, unbind and visibility events reach the
 * matching listener and the base model in a fixed order, and reset returns every property to its
 * default so the instance can be reused.
 */
package org.valnovik.app.ui.dashboard.home.models;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.blockstatus.BlockReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.auth.FlexStatus;
import org.valnovik.app.domain.models.balance.BalanceResp;

import app.auth2.BindingHolder;

public class BalanceModel_ extends BalanceModel implements GeneratedModel<BindingHolder>, BalanceModelBuilder {
    /**
     * Optional callback run after binding; null means none. Only its presence, not its identity,
     * takes part in equals and hashCode.
     */
    private OnModelBoundListener<BalanceModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<BalanceModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * The two visibility listeners are likewise optional and compared only by whether they are
     * set.
     */
    private OnModelVisibilityStateChangedListener<BalanceModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<BalanceModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public BalanceModel_() {
        super();
    }

    /**
     * Two models are equal only when the base model agrees, the same listeners are set or unset,
     * and every data property and click handler matches; nullable properties count as equal when
     * both are null. Click handlers are compared with their own equals, so for lambdas that do not
     * override it, two separately created handlers make the models unequal even if they behave the
     * same.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BalanceModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BalanceModel_ that = (BalanceModel_) o;
        // Listener checks compare nullness only: replacing one set listener with another keeps the
        // models equal, so a changed listener alone does not make them differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (getBalance() != null ? !getBalance().equals(that.getBalance()) : that.getBalance() != null) {
            return false;
        }
        if (getOnClickRecharge() != null ? !getOnClickRecharge().equals(that.getOnClickRecharge()) : that.getOnClickRecharge() != null) {
            return false;
        }
        if (getOnClickExtendValidity() != null ? !getOnClickExtendValidity().equals(that.getOnClickExtendValidity()) : that.getOnClickExtendValidity() != null) {
            return false;
        }
        if (getOnClickTransferCredit() != null ? !getOnClickTransferCredit().equals(that.getOnClickTransferCredit()) : that.getOnClickTransferCredit() != null) {
            return false;
        }
        if (getUnifiedSimStatus() != null ? !getUnifiedSimStatus().equals(that.getUnifiedSimStatus()) : that.getUnifiedSimStatus() != null) {
            return false;
        }
        if (getValidityExtensionEnabled() != that.getValidityExtensionEnabled()) {
            return false;
        }
        if (getFlexStatus() != null ? !getFlexStatus().equals(that.getFlexStatus()) : that.getFlexStatus() != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each step multiplies the running value by 31 and adds the next part, using 1
     * or 0 for listener presence and 0 for a null property. For example, from a base hash of 2
     * with only the bound listener set, the first step gives 31 * 2 + 1 = 63, and the unset
     * unbound listener then just multiplies that by 31.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (getBalance() != null ? getBalance().hashCode() : 0);
        _result = 31 * _result + (getOnClickRecharge() != null ? getOnClickRecharge().hashCode() : 0);
        _result = 31 * _result + (getOnClickExtendValidity() != null ? getOnClickExtendValidity().hashCode() : 0);
        _result = 31 * _result + (getOnClickTransferCredit() != null ? getOnClickTransferCredit().hashCode() : 0);
        _result = 31 * _result + (getUnifiedSimStatus() != null ? getUnifiedSimStatus().hashCode() : 0);
        _result = 31 * _result + (getValidityExtensionEnabled() ? 1 : 0);
        _result = 31 * _result + (getFlexStatus() != null ? getFlexStatus().hashCode() : 0);
        return _result;
    }

    /**
     * Prints the four data values and then appends the base model's own text; click handlers and
     * listeners are not included.
     */
    @Override
    public String toString() {
        return "BalanceModel_{" +
                "balance=" + getBalance() +
                ", unifiedSimStatus=" + getUnifiedSimStatus() +
                ", validityExtensionEnabled=" + getValidityExtensionEnabled() +
                ", flexStatus=" + getFlexStatus() +
                "}" + super.toString();
    }

    /**
     * Lets the base model release the holder first, then notifies the unbound listener if one is
     * set.
     */
    @Override
    public void unbind(BindingHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Runs after the holder has been bound and hands this model, the holder and the adapter
     * position to the bound listener when one is present.
     */
    @Override
    public void handlePostBind(BindingHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    /**
     * Each data setter calls onMutation before writing, which lets the Epoxy base class reject
     * changes to a model already added to a controller, then stores the value in BalanceModel and
     * returns this for chaining.
     */
    @Override
    public BalanceModel_ balance(@org.jetbrains.annotations.Nullable BalanceResp balance) {
        onMutation();
        super.setBalance(balance);
        return this;
    }

    /**
     * The no-argument overloads read the same stored value back through the base getter.
     */
    @Nullable
    public BalanceResp balance() {
        return super.getBalance();
    }

    @Override
    public BalanceModel_ onClickRecharge(@NotNull Function1<? super View, Unit> onClickRecharge) {
        onMutation();
        super.setOnClickRecharge(onClickRecharge);
        return this;
    }

    @NotNull
    public Function1<? super View, Unit> onClickRecharge() {
        return super.getOnClickRecharge();
    }

    @Override
    public BalanceModel_ onClickExtendValidity(@NotNull Function1<? super View, Unit> onClickExtendValidity) {
        onMutation();
        super.setOnClickExtendValidity(onClickExtendValidity);
        return this;
    }

    @NotNull
    public Function1<? super View, Unit> onClickExtendValidity() {
        return super.getOnClickExtendValidity();
    }

    @Override
    public BalanceModel_ onClickTransferCredit(
            @NotNull Function1<? super View, Unit> onClickTransferCredit) {
        onMutation();
        super.setOnClickTransferCredit(onClickTransferCredit);
        return this;
    }

    @NotNull
    public Function1<? super View, Unit> onClickTransferCredit() {
        return super.getOnClickTransferCredit();
    }

    @Override
    public BalanceModel_ unifiedSimStatus(@org.jetbrains.annotations.Nullable BlockReason unifiedSimStatus) {
        onMutation();
        super.setUnifiedSimStatus(unifiedSimStatus);
        return this;
    }

    @Nullable
    public BlockReason unifiedSimStatus() {
        return super.getUnifiedSimStatus();
    }

    @Override
    public BalanceModel_ validityExtensionEnabled(boolean validityExtensionEnabled) {
        onMutation();
        super.setValidityExtensionEnabled(validityExtensionEnabled);
        return this;
    }

    public boolean validityExtensionEnabled() {
        return super.getValidityExtensionEnabled();
    }

    @Override
    public BalanceModel_ flexStatus(@org.jetbrains.annotations.Nullable FlexStatus flexStatus) {
        onMutation();
        super.setFlexStatus(flexStatus);
        return this;
    }

    @Nullable
    public FlexStatus flexStatus() {
        return super.getFlexStatus();
    }

    /**
     * Listener setters keep the callback on this class and also go through onMutation, since
     * whether a listener is set changes equality.
     */
    @Override
    public BalanceModel_ onBind(
            OnModelBoundListener<BalanceModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public BalanceModel_ onUnbind(
            OnModelUnboundListener<BalanceModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public BalanceModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BalanceModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public BalanceModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<BalanceModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Forwards visibility measurements to the listener first and then to the base model, so the
     * listener sees them before BalanceModel's own handling runs.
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
     * Same order for visibility state changes: listener first, then the base model.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, BindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BalanceModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setBalance(null);
        super.setOnClickRecharge(view -> Unit.INSTANCE);
        super.setOnClickExtendValidity(view -> Unit.INSTANCE);
        super.setOnClickTransferCredit(view -> Unit.INSTANCE);
        super.setUnifiedSimStatus(null);
        super.setValidityExtensionEnabled(false);
        super.setFlexStatus(null);
        super.reset();
        return this;
    }

    /**
     * Does nothing, so binding gets no preparatory step from this class.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {
    }

    /**
     * The show, hide, layout and id overloads only delegate to EpoxyModel and return this typed as
     * BalanceModel_, so a chain keeps access to the balance-specific setters.
     */
    @Override
    public BalanceModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BalanceModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BalanceModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BalanceModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BalanceModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Several numbers are passed as one group to the base class, which forms a single id from
     * them.
     */
    @Override
    public BalanceModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BalanceModel_ id(long id1, long id2) {
        super.id(id1,id2);
        return this;
    }

    @Override
    public BalanceModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BalanceModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1,key2);
        return this;
    }

    @Override
    public BalanceModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key,id);
        return this;
    }

    /**
     * Stores the span-size callback on the base model, which consults it when a grid asks how many
     * columns this row spans.
     */
    @Override
    public BalanceModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
}
