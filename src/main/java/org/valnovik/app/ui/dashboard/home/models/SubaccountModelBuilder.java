/*
 * Interface listing the chainable setters a caller uses to configure a `SubaccountModel_`, each
 * returning the builder so calls can be strung together. It covers the row id, layout and span
 * settings, the sub-account group, `firstItem` and `lastItem` flags, a block status, two click
 * callbacks and four lifecycle listeners. `@EpoxyBuildScope` marks it as a Kotlin DSL scope.
 */
package org.valnovik.app.ui.dashboard.home.models;

import android.view.View;

import androidx.annotation.LayoutRes;

import app.blockstatus.BlockReason;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.auth2.BindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.numbers.SubAccountGroup;
import org.valnovik.app.domain.models.numbers.SubAccountType;

/**
 * A builder interface to generate {@link SubaccountModel_} objects.
 */
@EpoxyBuildScope
@SuppressWarnings({"MissingDocumentation"})
public interface SubaccountModelBuilder {
    // The `id` overloads give the row a stable id built from numbers, strings or a mix.
    SubaccountModelBuilder id(long id);

    SubaccountModelBuilder id(long id1, long id2);

    SubaccountModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SubaccountModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    SubaccountModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
        @androidx.annotation.Nullable CharSequence... key2s);

    SubaccountModelBuilder id(@androidx.annotation.Nullable Number... keys);

    SubaccountModelBuilder layout(@LayoutRes int layoutRes);

    SubaccountModelBuilder spanSizeOverride(
        @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    // The group may be null.
    SubaccountModelBuilder group(@Nullable SubAccountGroup group);

    // `firstItem` and `lastItem` tell the row whether it sits at the start or end of the list.
    SubaccountModelBuilder firstItem(boolean firstItem);

    SubaccountModelBuilder lastItem(boolean lastItem);

    // Nullable block reason for the unified SIM status.
    SubaccountModelBuilder unifiedSimStatus(@Nullable BlockReason unifiedSimStatus);

    // Called with the sub-account type and the clicked view; it must not be null.
    SubaccountModelBuilder onPlusClick(
        @NotNull Function2<? super SubAccountType, ? super View, Unit> onPlusClick);

    // Called with the sub-account group and the clicked view when details are opened; it must not
    // be null.
    SubaccountModelBuilder onSubAccountDetails(
        @NotNull Function2<? super SubAccountGroup, ? super View, Unit> onSubAccountDetails);

    // Lifecycle listeners are typed on `SubaccountModel_` and `BindingHolder`, so they receive the
    // concrete model and its holder.
    SubaccountModelBuilder onBind(
        OnModelBoundListener<SubaccountModel_, BindingHolder> listener);

    SubaccountModelBuilder onUnbind(
        OnModelUnboundListener<SubaccountModel_, BindingHolder> listener);

    SubaccountModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<SubaccountModel_, BindingHolder> listener);

    SubaccountModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<SubaccountModel_, BindingHolder> listener);
}
