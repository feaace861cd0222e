/*
 * Declares the chainable setters for a sub-detail row model. They cover identity through the id
 * overloads, layout and span size, the offer name, icon, discount label, offer id and click
 * callback, and four lifecycle and visibility listeners. Each method returns the builder, so calls
 * can be chained in any order.
 */
package org.valnovik.app.ui.braravia.models;

import android.view.View;

import androidx.annotation.LayoutRes;

import app.auth2.BindingHolder;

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

/**
 * Builder interface for {@link BraraviaSubDetailModel_}.
 */
@EpoxyBuildScope
public interface BraraviaSubDetailModelBuilder {
    /**
     * The id overloads take different key shapes: one or two longs, a character key with an
     * optional long, several character keys, or several numbers.
     */
    BraraviaSubDetailModelBuilder id(long id);

    BraraviaSubDetailModelBuilder id(long id1, long id2);

    BraraviaSubDetailModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    BraraviaSubDetailModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    BraraviaSubDetailModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    BraraviaSubDetailModelBuilder id(@androidx.annotation.Nullable Number... ids);

    BraraviaSubDetailModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The span-size callback may be null.
     */
    BraraviaSubDetailModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    BraraviaSubDetailModelBuilder offerName(@NotNull String offerName);

    BraraviaSubDetailModelBuilder icon(@Nullable String icon);

    BraraviaSubDetailModelBuilder discountLabel(@Nullable String discountLabel);

    /**
     * The click callback receives the clicked View and a String.
     */
    BraraviaSubDetailModelBuilder clickOnItem(@NotNull Function2<? super View, ? super String, Unit> clickOnItem);

    BraraviaSubDetailModelBuilder offerId(@Nullable String offerId);

    /**
     * The listener types are tied to BraraviaSubDetailModel_, so callbacks receive that model type
     * together with a BindingHolder.
     */
    BraraviaSubDetailModelBuilder onBind(OnModelBoundListener<BraraviaSubDetailModel_, BindingHolder> onModelBoundListener);

    BraraviaSubDetailModelBuilder onUnbind(OnModelUnboundListener<BraraviaSubDetailModel_, BindingHolder> onModelUnboundListener);

    BraraviaSubDetailModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BraraviaSubDetailModel_, BindingHolder> onModelVisibilityStateChangedListener);

    BraraviaSubDetailModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BraraviaSubDetailModel_, BindingHolder> onModelVisibilityChangedListener);
}
