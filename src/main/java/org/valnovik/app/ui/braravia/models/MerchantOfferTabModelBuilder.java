/*
 * Declares the chainable setters that configure a MerchantOfferTabModel: id and layout overloads,
 * bind, unbind and visibility listener hooks, the tab item, and its click callback. Every method
 * returns the builder, so a whole model can be set up in one expression.
 */
package org.valnovik.app.ui.braravia.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.auth2.BindingHolder;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.ui.braravia.merchant_offers.MerchantOffersTabController;

/**
 * A builder interface to set attributes on a {@link MerchantOfferTabModel}
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue"})
@EpoxyBuildScope
public interface MerchantOfferTabModelBuilder {

    // These overloads mirror EpoxyModel's id forms; whichever form is used, the id is what Epoxy
    // matches rows by across builds.
    MerchantOfferTabModelBuilder id(long id);


    MerchantOfferTabModelBuilder id(long id1, long id2);

    MerchantOfferTabModelBuilder id(@Nullable CharSequence key);

    MerchantOfferTabModelBuilder id(@Nullable CharSequence key1, long key2);

    MerchantOfferTabModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    MerchantOfferTabModelBuilder id(@Nullable Number... ids);

    MerchantOfferTabModelBuilder layout(@LayoutRes int layoutRes);

    // The listener types name MerchantOfferTabModel_, so callbacks receive that concrete model
    // together with the BindingHolder.
    MerchantOfferTabModelBuilder onBind(OnModelBoundListener<MerchantOfferTabModel_, BindingHolder> listener);

    MerchantOfferTabModelBuilder onUnbind(OnModelUnboundListener<MerchantOfferTabModel_, BindingHolder> listener);

    MerchantOfferTabModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MerchantOfferTabModel_, BindingHolder> listener);

    MerchantOfferTabModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MerchantOfferTabModel_, BindingHolder> listener);

    // The tab item is a MerchantOffersTabController.MerchantOfferTabItem.
    MerchantOfferTabModelBuilder tabItem(MerchantOffersTabController.MerchantOfferTabItem tabitem);

    // The callback takes a MerchantOfferTabItem and must not be null, per @NotNull.
    MerchantOfferTabModelBuilder onTabClick(@NotNull Function1<? super MerchantOffersTabController.MerchantOfferTabItem, Unit> onTabClick);

    // A null callback is accepted here, as the @Nullable parameter allows.
    MerchantOfferTabModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
