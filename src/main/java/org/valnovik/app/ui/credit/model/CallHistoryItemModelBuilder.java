/*
 * Declares the chained setup calls for a call-history row in an Epoxy list. Each call returns the
 * builder, so the id, layout, listeners, the HistoryItem to show and a span override can all be
 * set in one expression before the model is added. The generated CallHistoryItemModel_ implements
 * it and keeps these values.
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

import org.valnovik.app.domain.models.credit.HistoryItem;

import app.auth2.BindingHolder;

/**
 * A builder interface for creating {@link CallHistoryItemModel}
 */
@EpoxyBuildScope
public interface CallHistoryItemModelBuilder {

    /**
     * Each id overload folds its arguments into the model's single id, which Epoxy uses to match
     * rows across rebuilds. The same entry should therefore get the same arguments on every build.
     */
    CallHistoryItemModelBuilder id(long id);

    CallHistoryItemModelBuilder id(long id1, long id2);

    CallHistoryItemModelBuilder id(@Nullable CharSequence id);

    CallHistoryItemModelBuilder id(@Nullable CharSequence id, long id2);

    CallHistoryItemModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    CallHistoryItemModelBuilder id(@Nullable Number... ids);

    CallHistoryItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types name CallHistoryItemModel_, so each callback receives the concrete model
     * together with its BindingHolder.
     */
    CallHistoryItemModelBuilder onBind(OnModelBoundListener<CallHistoryItemModel_, BindingHolder> listener);


    CallHistoryItemModelBuilder onUnbind(OnModelUnboundListener<CallHistoryItemModel_, BindingHolder> listener);


    CallHistoryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CallHistoryItemModel_, BindingHolder> listener);


    CallHistoryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallHistoryItemModel_, BindingHolder> listener);

    /**
     * Marked nullable, so a row may be built without a history entry.
     */
    CallHistoryItemModelBuilder item(@org.jetbrains.annotations.Nullable HistoryItem item);

    CallHistoryItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
