/*
 * Builder interface for OffersDetailModel_ with chainable setters for ids, layout, span size, four
 * lifecycle listeners, an offer detail and an item click callback. Each method returns the
 * builder, so calls can be chained in one expression.
 */
package org.valnovik.app.ui.dashboard.offers.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.domain.models.offers.cms.OfferDetailCms;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface OffersDetailModelBuilder {

    OffersDetailModelBuilder id(long id);

    OffersDetailModelBuilder id(long id0, long id1);

    OffersDetailModelBuilder id(@Nullable CharSequence key);

    OffersDetailModelBuilder id(@Nullable CharSequence key0, long id1);

    OffersDetailModelBuilder id(@Nullable CharSequence key0, @Nullable CharSequence... key1);

    OffersDetailModelBuilder id(@Nullable Number... key);

    OffersDetailModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types are tied to OffersDetailModel_, so callbacks receive the concrete model, not
     * this interface.
     */
    OffersDetailModelBuilder onBind(OnModelBoundListener<OffersDetailModel_, BindingHolder> listener);

    OffersDetailModelBuilder onUnbind(OnModelUnboundListener<OffersDetailModel_, BindingHolder> listener);

    OffersDetailModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OffersDetailModel_, BindingHolder> listener);

    OffersDetailModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<OffersDetailModel_, BindingHolder> listener);

    /**
     * The offer detail may be null, unlike the click callback below, which must not be.
     */
    OffersDetailModelBuilder offerDetail(@org.jetbrains.annotations.Nullable OfferDetailCms offerDetail);

    /**
     * The callback receives an OfferDetailCms and returns Unit.
     */
    OffersDetailModelBuilder onItemClick(@NotNull Function1<? super OfferDetailCms, Unit> onItemClick);

    OffersDetailModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
