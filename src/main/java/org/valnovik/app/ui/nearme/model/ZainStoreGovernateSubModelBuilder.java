/*
 * Fluent builder contract for ZainStoreGovernateSubModel_ models, marked with EpoxyBuildScope.
 * Every method returns the builder, so the layout, governorate, id, span and listener settings can
 * be chained in one expression.
 */
package org.valnovik.app.ui.nearme.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;
import org.valnovik.app.domain.models.lokalise_text.LokaliseText;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface ZainStoreGovernateSubModelBuilder {

    ZainStoreGovernateSubModelBuilder layout(
            @LayoutRes int layoutRes);

    /**
     * The governorate accepts null, as shown by the JetBrains Nullable annotation, unlike the
     * androidx Nullable used on the id and span parameters.
     */
    ZainStoreGovernateSubModelBuilder governorate(
            @Nullable LokaliseText governorate);

    /**
     * The id overloads build the model's id from a long, two longs, text, text plus a long,
     * several text keys or several numbers.
     */
    ZainStoreGovernateSubModelBuilder id(long id);

    ZainStoreGovernateSubModelBuilder id(long key1, long key2);

    ZainStoreGovernateSubModelBuilder id(
            @androidx.annotation.Nullable CharSequence key);

    ZainStoreGovernateSubModelBuilder id(
            @androidx.annotation.Nullable CharSequence key, long id);

    ZainStoreGovernateSubModelBuilder id(
            @androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    ZainStoreGovernateSubModelBuilder id(
            @androidx.annotation.Nullable Number... keys);

    /**
     * The callback may be null. It lets the model give its own span size in a grid layout.
     */
    ZainStoreGovernateSubModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Each listener is typed to ZainStoreGovernateSubModel_ and BindingHolder, so the callback
     * receives the concrete model together with its holder rather than a plain EpoxyModel.
     */
    ZainStoreGovernateSubModelBuilder onBind(
            OnModelBoundListener<ZainStoreGovernateSubModel_, BindingHolder> onModelBoundListener);

    ZainStoreGovernateSubModelBuilder onUnbind(
            OnModelUnboundListener<ZainStoreGovernateSubModel_, BindingHolder> onModelUnboundListener);

    ZainStoreGovernateSubModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ZainStoreGovernateSubModel_, BindingHolder> onModelVisibilityStateChangedListener);

    ZainStoreGovernateSubModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ZainStoreGovernateSubModel_, BindingHolder> onModelVisibilityChangedListener);
}
