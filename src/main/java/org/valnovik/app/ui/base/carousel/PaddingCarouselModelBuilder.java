/*
 * Declares the chainable setters for the Epoxy model that shows a PaddingCarousel, with the same
 * set of options as the horizontal carousel builder. Every setter returns this builder type so
 * calls can be chained. The listeners use Object as the model type and PaddingCarousel as the
 * view, so a callback gets the view already typed as PaddingCarousel.
 */
package org.valnovik.app.ui.base.carousel;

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

/**
 * A builder interface for creating {@link PaddingCarousel}.
 */
@EpoxyBuildScope
public interface PaddingCarouselModelBuilder
{

    /**
     * Each overload yields the model's single long id. The pair and varargs forms combine several
     * values into it.
     */
    PaddingCarouselModelBuilder id(long id );

    PaddingCarouselModelBuilder id(long id, long secondaryId );

    PaddingCarouselModelBuilder id(@Nullable CharSequence id );

    PaddingCarouselModelBuilder id(@Nullable CharSequence id, long secondaryId );

    PaddingCarouselModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds );

    PaddingCarouselModelBuilder id(@Nullable Number... ids );

    PaddingCarouselModelBuilder onBind(OnModelBoundListener<Object, PaddingCarousel> listener );

    PaddingCarouselModelBuilder onUnbind(OnModelUnboundListener<Object, PaddingCarousel> listener );

    PaddingCarouselModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<Object, PaddingCarousel> listener );

    PaddingCarouselModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<Object, PaddingCarousel> listener );

    PaddingCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride );

    PaddingCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount );

    PaddingCarouselModelBuilder hasFixedSize(boolean hasFixedSize );

    /**
     * The list of child models must not be null.
     */
    PaddingCarouselModelBuilder models(
            @NonNull List<? extends EpoxyModel<?>> models );

    /**
     * paddingRes expects a dimension resource id, paddingDp a value in dp, and padding accepts a
     * Carousel.Padding or null.
     */
    PaddingCarouselModelBuilder paddingRes(@DimenRes int paddingResId );

    PaddingCarouselModelBuilder paddingDp(@Dimension(unit = Dimension.DP) int paddingDp );

    PaddingCarouselModelBuilder padding(@Nullable Carousel.Padding padding );

    /**
     * This is a float, so partial counts are allowed.
     */
    PaddingCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

}
