/*
 * Declares the chainable setters for the LoadingPaging_ row model: identity, layout, the four
 * lifecycle callbacks and grid span. It has no data setters, so the row carries no values of its
 * own beyond what the base model holds, and each method returns the builder so calls can be
 * chained.
 */
package org.valnovik.app.ui.messaging.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface LoadingPagingBuilder {

    LoadingPagingBuilder id(@Nullable CharSequence key);

    LoadingPagingBuilder id(@Nullable CharSequence key, long secondaryKey);

    LoadingPagingBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    LoadingPagingBuilder id(@Nullable Number... keys);

    LoadingPagingBuilder id(long id);

    LoadingPagingBuilder id(long id1, long id2);

    LoadingPagingBuilder layout(@LayoutRes int layoutRes);

    /**
     * Each callback receives the concrete LoadingPaging_ model together with its BindingHolder.
     */
    LoadingPagingBuilder onBind(
            OnModelBoundListener<LoadingPaging_, BindingHolder> listener);

    LoadingPagingBuilder onUnbind(
            OnModelUnboundListener<LoadingPaging_, BindingHolder> listener);

    LoadingPagingBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LoadingPaging_, BindingHolder> listener);

    LoadingPagingBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LoadingPaging_, BindingHolder> listener);

    LoadingPagingBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
