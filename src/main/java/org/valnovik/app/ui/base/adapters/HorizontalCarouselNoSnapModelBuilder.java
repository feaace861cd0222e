/*
 * Declares the chainable setters for a horizontal carousel Epoxy model. Each call returns the same
 * builder type, so an id, lifecycle listeners, child models, padding and the visible item count
 * can all be set in one expression. The listener types name CarouselModel as the model and
 * HorizontalCarouselModel as the view, so each callback receives the view typed as
 * HorizontalCarouselModel.
 */
package org.valnovik.app.ui.base.adapters;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import app.carousel.HorizontalCarouselModel;
import app.carousel.CarouselModel;

/**
 * A builder interface for creating {@link HorizontalCarouselModel}.
 */
@EpoxyBuildScope
public interface HorizontalCarouselNoSnapModelBuilder
{

    /**
     * Epoxy identifies a model by a single long. The string, two-part and varargs overloads below
     * are other ways to supply that one id.
     */
    HorizontalCarouselNoSnapModelBuilder id(long id );

    HorizontalCarouselNoSnapModelBuilder id(long id, long secondaryId );

    HorizontalCarouselNoSnapModelBuilder id(@Nullable CharSequence id );

    HorizontalCarouselNoSnapModelBuilder id(@Nullable CharSequence id, long secondaryId );

    HorizontalCarouselNoSnapModelBuilder id(@Nullable CharSequence id,
                                            @Nullable CharSequence... otherIds );

    HorizontalCarouselNoSnapModelBuilder id(@Nullable Number... ids );

    HorizontalCarouselNoSnapModelBuilder onBind(OnModelBoundListener<CarouselModel, HorizontalCarouselModel> listener );

    HorizontalCarouselNoSnapModelBuilder onUnbind(OnModelUnboundListener<CarouselModel, HorizontalCarouselModel> listener );

    HorizontalCarouselNoSnapModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarouselModel, HorizontalCarouselModel> listener );

    HorizontalCarouselNoSnapModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarouselModel, HorizontalCarouselModel> listener );

    HorizontalCarouselNoSnapModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride );

    HorizontalCarouselNoSnapModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount );

    HorizontalCarouselNoSnapModelBuilder hasFixedSize(boolean hasFixedSize );

    /**
     * These are the child models shown inside the carousel. The list must not be null, and any
     * EpoxyModel subtype is accepted.
     */
    HorizontalCarouselNoSnapModelBuilder models(
            @NonNull List<? extends EpoxyModel<?>> models );

    /**
     * Padding can be given three ways: a dimension resource id here, a plain dp value, or a
     * Carousel.Padding object, which may be null.
     */
    HorizontalCarouselNoSnapModelBuilder paddingRes(@DimenRes int paddingResId );

    HorizontalCarouselNoSnapModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp );

    HorizontalCarouselNoSnapModelBuilder padding(@Nullable Carousel.Padding padding );

    /**
     * This takes a float, so a fractional count such as 1.5 can be given.
     */
    HorizontalCarouselNoSnapModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen );

}
