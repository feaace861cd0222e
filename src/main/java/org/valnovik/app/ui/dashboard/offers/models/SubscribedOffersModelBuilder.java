/*
 * Declares the chainable builder for SubscribedOffersModel_: every method returns the builder, so
 * configuration calls can be strung together. Besides the usual id, layout, listener and span-size
 * settings, it takes the subscription content to show and four click callbacks.
 */
package org.valnovik.app.ui.dashboard.offers.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.auth2.BindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.domain.models.subscription.SubscriptionContent;

@EpoxyBuildScope
public interface SubscribedOffersModelBuilder {

    /**
     * The id overloads let the model's id be formed from longs, strings or numbers; the
     * implementing model decides how they are combined.
     */
    SubscribedOffersModelBuilder id(long id);

    SubscribedOffersModelBuilder id(long id1, long id2);

    SubscribedOffersModelBuilder id(@Nullable CharSequence key);

    SubscribedOffersModelBuilder id(@Nullable CharSequence key, long id);

    SubscribedOffersModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SubscribedOffersModelBuilder id(@Nullable Number... numbers);

    SubscribedOffersModelBuilder layout(@LayoutRes int layoutRes);

    SubscribedOffersModelBuilder onBind(OnModelBoundListener<SubscribedOffersModel_, BindingHolder> onModelBoundListener);

    SubscribedOffersModelBuilder onUnbind(OnModelUnboundListener<SubscribedOffersModel_, BindingHolder> onModelUnboundListener);

    SubscribedOffersModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubscribedOffersModel_, BindingHolder> onModelVisibilityStateChangedListener);

    SubscribedOffersModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubscribedOffersModel_, BindingHolder> onModelVisibilityChangedListener);

    SubscribedOffersModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * content may be null, as its annotation allows.
     */
    SubscribedOffersModelBuilder subscription(@org.jetbrains.annotations.Nullable SubscriptionContent content);
    /**
     * These Kotlin function types receive the clicked View and the SubscriptionContent, return
     * Unit and must not be null.
     */
    SubscribedOffersModelBuilder onClickViewOffer(@NotNull Function2<?super View, ? super SubscriptionContent, Unit> listener);
    SubscribedOffersModelBuilder onClickRenew(@NotNull Function2<?super View, ? super SubscriptionContent, Unit> listener);
    /**
     * Recharge receives only the View; no subscription content is passed to it.
     */
    SubscribedOffersModelBuilder onClickRecharge(@NotNull Function1<?super View, Unit> listener);
    SubscribedOffersModelBuilder onClickUnSubscribe(@NotNull Function2<?super View, ? super SubscriptionContent, Unit> listener);

}
