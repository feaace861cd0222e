/*
 * Describes the chainable setters for the post-paid variant of the balance row model, mirroring
 * the prepaid builder but carrying bill details and a billing type instead of a balance and
 * validity options. Every call returns the builder, so configuration reads as one chain before the
 * model is added to an Epoxy controller.
 */
package org.valnovik.app.ui.dashboard.home.models;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.blockstatus.BlockReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.auth.CustomerBillingType;
import org.valnovik.app.domain.models.auth.FlexStatus;
import org.valnovik.app.domain.models.numbers.BillDetailsResp;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface BalancePostPaidModelBuilder {
    /**
     * Identity overloads build the model's key from numbers or character sequences.
     */
    BalancePostPaidModelBuilder id(long p0);

    BalancePostPaidModelBuilder id(long p0, long p1);

    BalancePostPaidModelBuilder id(@androidx.annotation.Nullable CharSequence p0);

    BalancePostPaidModelBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

    BalancePostPaidModelBuilder id(@androidx.annotation.Nullable CharSequence p0, @androidx.annotation.Nullable CharSequence... p1);

    BalancePostPaidModelBuilder id(@androidx.annotation.Nullable Number... p0);

    BalancePostPaidModelBuilder layout(@LayoutRes int p0);

    /**
     * Lifecycle listener types name BalancePostPaidModel_, so callbacks receive the concrete model
     * along with its BindingHolder.
     */
    BalancePostPaidModelBuilder onBind(OnModelBoundListener<BalancePostPaidModel_, BindingHolder> p0);

    BalancePostPaidModelBuilder onPayBillClick(@NotNull Function1<? super View, Unit> p0);

    BalancePostPaidModelBuilder onUnbind(OnModelUnboundListener<BalancePostPaidModel_, BindingHolder> p0);

    BalancePostPaidModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BalancePostPaidModel_, BindingHolder> p0);

    BalancePostPaidModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BalancePostPaidModel_, BindingHolder> p0);

    BalancePostPaidModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    BalancePostPaidModelBuilder billDetailsResp(@Nullable BillDetailsResp p0);

    BalancePostPaidModelBuilder customerBillingType(@NotNull CustomerBillingType p0);

    BalancePostPaidModelBuilder flexStatus(@Nullable FlexStatus p0);

    BalancePostPaidModelBuilder unifiedSimStatus(@Nullable BlockReason p0);
}
