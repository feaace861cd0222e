/*
 * Declares the chainable setter contract for an Epoxy list model that shows one merchant offer.
 * Callers give it an identity, offer text and image, an item click callback, an optional layout
 * and span size, and lifecycle listeners, with each call returning the builder so a whole model
 * can be set up in one chain.
 */
package org.valnovik.app.ui.braravia.models;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.auth2.BindingHolder;

/**
 * A builder interface to generate {@link org.valnovik.app.ui.braravia.models.BraraviaMerchantOfferModel_} using the base {@link BraraviaMerchantOfferModel} class.
 */
@EpoxyBuildScope
public interface BraraviaMerchantOfferModelBuilder {
    /**
     * Chainable setters for BraraviaMerchantOfferModel_, each returning the builder. The click
     * callback receives the clicked View and a String.
     */
    BraraviaMerchantOfferModelBuilder clickOnItem(
            @NotNull Function2<? super View, ? super String, Unit> clickOnItem);

    /**
     * Only this label, imageUrl and offerId are marked nullable among the content setters, while
     * offerName and offerDescription must be non-null.
     */
    BraraviaMerchantOfferModelBuilder discountLabel(@Nullable String discountLabel);

    /**
     * Epoxy uses the id to match models between builds, so it should stay the same for one offer
     * and differ between offers in the same list.
     */
    BraraviaMerchantOfferModelBuilder id(long id);

    BraraviaMerchantOfferModelBuilder id(long id1, long id2);

    BraraviaMerchantOfferModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    BraraviaMerchantOfferModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

    /**
     * The several-part overloads combine all parts into one id, so a key plus a second value can
     * tell apart offers that share a key.
     */
    BraraviaMerchantOfferModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2);

    BraraviaMerchantOfferModelBuilder id(@androidx.annotation.Nullable Number... ids);

    BraraviaMerchantOfferModelBuilder imageUrl(@Nullable String imageUrl);

    /**
     * Replaces the model's default layout resource, and it must inflate a view the binding holder
     * can bind.
     */
    BraraviaMerchantOfferModelBuilder layout(@LayoutRes int layoutRes);

    BraraviaMerchantOfferModelBuilder offerDescription(@NotNull String offerDescription);

    BraraviaMerchantOfferModelBuilder offerId(@Nullable String offerId);

    BraraviaMerchantOfferModelBuilder offerName(@NotNull String offerName);

    /**
     * Listener setters take the generated BraraviaMerchantOfferModel_ type, not the base class.
     */
    BraraviaMerchantOfferModelBuilder onBind(
            OnModelBoundListener<BraraviaMerchantOfferModel_, BindingHolder> listener);

    BraraviaMerchantOfferModelBuilder onUnbind(
            OnModelUnboundListener<BraraviaMerchantOfferModel_, BindingHolder> listener);

    /**
     * Visibility callbacks arrive only when an Epoxy visibility tracker is attached to the
     * RecyclerView.
     */
    BraraviaMerchantOfferModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BraraviaMerchantOfferModel_, BindingHolder> listener);

    BraraviaMerchantOfferModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BraraviaMerchantOfferModel_, BindingHolder> listener);

    /**
     * Lets a grid layout give this item a span size other than the default, and null leaves the
     * default in place.
     */
    BraraviaMerchantOfferModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
