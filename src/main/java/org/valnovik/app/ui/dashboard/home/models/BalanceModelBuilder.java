/*
 * Describes the chainable setters used to configure a balance row model for an Epoxy list: its
 * identity, layout, lifecycle listeners, click handlers and the balance data it shows. Each method
 * returns the builder, so the calls can be strung together before the model is handed to an Epoxy
 * controller. BalanceModel_ implements it, which is why the listener types name that concrete
 * model and the BindingHolder it binds.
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
import org.valnovik.app.domain.models.auth.FlexStatus;
import org.valnovik.app.domain.models.balance.BalanceResp;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface BalanceModelBuilder {
    /**
     * The id overloads give the model the stable identity Epoxy uses to match it across rebuilds;
     * longs, several numbers or character sequences are alternative ways to form that one key.
     */
    BalanceModelBuilder id(long p0);

    BalanceModelBuilder id(long p0, long p1);

    BalanceModelBuilder id(@androidx.annotation.Nullable CharSequence p0);

    BalanceModelBuilder id(@androidx.annotation.Nullable CharSequence p0, long p1);

    BalanceModelBuilder id(@androidx.annotation.Nullable CharSequence p0, @androidx.annotation.Nullable CharSequence... p1);

    BalanceModelBuilder id(@androidx.annotation.Nullable Number... p0);

    BalanceModelBuilder layout(@LayoutRes int p0);

    BalanceModelBuilder onBind(OnModelBoundListener<BalanceModel_, BindingHolder> p0);

    BalanceModelBuilder onClickExtendValidity(@NotNull Function1<? super View, Unit> p0);

    BalanceModelBuilder onClickRecharge(@NotNull Function1<? super View, Unit> p0);

    BalanceModelBuilder onClickTransferCredit(@NotNull Function1<? super View, Unit> p0);

    BalanceModelBuilder onUnbind(OnModelUnboundListener<BalanceModel_, BindingHolder> p0);

    BalanceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BalanceModel_, BindingHolder> p0);

    BalanceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BalanceModel_, BindingHolder> p0);

    BalanceModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * The balance and both status values accept null, while the validity flag is a primitive and
     * always has a value.
     */
    BalanceModelBuilder balance(@Nullable BalanceResp p0);

    BalanceModelBuilder flexStatus(@Nullable FlexStatus p0);

    BalanceModelBuilder unifiedSimStatus(@Nullable BlockReason p0);

    BalanceModelBuilder validityExtensionEnabled(boolean p0);
}
