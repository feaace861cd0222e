/*
 * Declares the chainable setter contract for configuring a RecentlyUsedActionsHolderModel_ before
 * it goes into an Epoxy controller. Each method returns the builder type, so identity, layout,
 * lifecycle listeners, the menu items shown, the item handler and span sizing can be set in one
 * chain.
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

import app.auth2.BindingHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import menu.CenterMenuItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Epoxy build-scope marker limits implicit receiver access when this builder is used inside
 * Kotlin model-building lambdas.
 */
@EpoxyBuildScope
public interface RecentlyUsedActionsHolderModelBuilder {

    /**
     * Each id overload reduces its arguments to the single long id Epoxy uses for diffing, so
     * models given equal arguments count as the same item.
     */
    RecentlyUsedActionsHolderModelBuilder id(long id);

    RecentlyUsedActionsHolderModelBuilder id(@androidx.annotation.Nullable Number... ids);

    RecentlyUsedActionsHolderModelBuilder id(long id1, long id2);

    RecentlyUsedActionsHolderModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    RecentlyUsedActionsHolderModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... additionalKeys);

    RecentlyUsedActionsHolderModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    RecentlyUsedActionsHolderModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners are typed to BindingHolder, the holder this model binds its views through.
     */
    RecentlyUsedActionsHolderModelBuilder onBind(OnModelBoundListener<RecentlyUsedActionsHolderModel_, BindingHolder> listener);

    RecentlyUsedActionsHolderModelBuilder onUnbind(OnModelUnboundListener<RecentlyUsedActionsHolderModel_, BindingHolder> listener);

    RecentlyUsedActionsHolderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecentlyUsedActionsHolderModel_, BindingHolder> listener);

    RecentlyUsedActionsHolderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecentlyUsedActionsHolderModel_, BindingHolder> listener);

    /**
     * Nullable, and accepts a list of any CenterMenuItem subtype.
     */
    RecentlyUsedActionsHolderModelBuilder actions(@Nullable List<? extends CenterMenuItem> actions);

    /**
     * The handler receives a View and a CenterMenuItem. It is declared not-null, so a handler must
     * always be supplied.
     */
    RecentlyUsedActionsHolderModelBuilder callbacks(@NotNull Function2<? super View, ? super CenterMenuItem, Unit> callbacks);

    RecentlyUsedActionsHolderModelBuilder prime(boolean prime);

    /**
     * Passing null leaves the model at its default span size in a grid layout.
     */
    RecentlyUsedActionsHolderModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
