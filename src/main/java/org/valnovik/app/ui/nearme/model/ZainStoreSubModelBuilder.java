/*
 * Chainable setters for a store list-item model: each method returns the builder so that id,
 * layout, data, callbacks and listeners can be set in one expression. The builder scope annotation
 * limits implicit receivers in Kotlin build blocks so that calls do not leak to an outer builder.
 */
package org.valnovik.app.ui.nearme.model;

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
import org.valnovik.app.domain.models.nearme.ZainStoreResp;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface ZainStoreSubModelBuilder {
    ZainStoreSubModelBuilder id(long id);

    ZainStoreSubModelBuilder id(@Nullable Number... ids);

    ZainStoreSubModelBuilder id(long id1, long id2);

    ZainStoreSubModelBuilder id(@Nullable CharSequence key);

    ZainStoreSubModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ZainStoreSubModelBuilder id(@Nullable CharSequence key, long id);

    ZainStoreSubModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The store response may be null.
     */
    ZainStoreSubModelBuilder zainStore(@org.jetbrains.annotations.Nullable ZainStoreResp zainStore);

    /**
     * The click callback must not be null; it receives the store response of the tapped item.
     */
    ZainStoreSubModelBuilder clickOnItem(@NotNull Function1<? super ZainStoreResp, Unit> clickOnItem);

    /**
     * Flag deciding whether the details button appears on the item.
     */
    ZainStoreSubModelBuilder showDetailsButton(boolean showDetailsButton);

    ZainStoreSubModelBuilder onBind(OnModelBoundListener<ZainStoreSubModel_, BindingHolder> listener);

    ZainStoreSubModelBuilder onUnbind(OnModelUnboundListener<ZainStoreSubModel_, BindingHolder> listener);

    ZainStoreSubModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ZainStoreSubModel_, BindingHolder> listener);

    ZainStoreSubModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ZainStoreSubModel_, BindingHolder> listener);

    ZainStoreSubModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
