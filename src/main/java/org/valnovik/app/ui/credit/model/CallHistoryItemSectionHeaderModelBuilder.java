/*
 * Declares the chained setup calls for a section header in the same call-history list. It
 * parallels the row builder but carries a LocalDateTime as its item instead of a HistoryItem.
 * Every method returns the builder. The listener types name CallHistoryItemSectionHeaderModel_, so
 * callbacks receive the concrete header model with its BindingHolder.
 */
package org.valnovik.app.ui.credit.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.time.LocalDateTime;

import app.auth2.BindingHolder;

/**
 * A builder interface for creating {@link CallHistoryItemSectionHeaderModel}
 */
@EpoxyBuildScope
public interface CallHistoryItemSectionHeaderModelBuilder {

    /**
     * Each overload folds its arguments into one id. Headers and rows share a list, so their id
     * arguments should not collide.
     */
    CallHistoryItemSectionHeaderModelBuilder id(long id);

    CallHistoryItemSectionHeaderModelBuilder id(long id1, long id2);

    CallHistoryItemSectionHeaderModelBuilder id(@Nullable CharSequence id);

    CallHistoryItemSectionHeaderModelBuilder id(@Nullable CharSequence id, long id2);

    CallHistoryItemSectionHeaderModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    CallHistoryItemSectionHeaderModelBuilder id(@Nullable Number... ids);

    CallHistoryItemSectionHeaderModelBuilder layout(@LayoutRes int layoutRes);

    CallHistoryItemSectionHeaderModelBuilder onBind(OnModelBoundListener<CallHistoryItemSectionHeaderModel_, BindingHolder> listener);


    CallHistoryItemSectionHeaderModelBuilder onUnbind(OnModelUnboundListener<CallHistoryItemSectionHeaderModel_, BindingHolder> listener);


    CallHistoryItemSectionHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallHistoryItemSectionHeaderModel_, BindingHolder> listener);


    CallHistoryItemSectionHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallHistoryItemSectionHeaderModel_, BindingHolder> listener);

    /**
     * Marked nullable, so a header may be built without a date. java.time on Android needs API
     * level 26 or library desugaring.
     */
    CallHistoryItemSectionHeaderModelBuilder item(@org.jetbrains.annotations.Nullable LocalDateTime item);

    /**
     * A null callback leaves no override, so the span comes from the model itself.
     */
    CallHistoryItemSectionHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
