/*
 * Defines the chainable setter API for an Epoxy help-list row model, with each call returning the
 * builder so settings can be strung together. HelpItemModel_ implements it and narrows every
 * return type to itself. The build-scope annotation marks it for Epoxy's Kotlin builder DSL.
 */
package org.valnovik.app.ui.help_support.model;

import android.view.View;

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

@EpoxyBuildScope
public interface HelpItemModelBuilder {

    HelpItemModelBuilder id(long id);

    HelpItemModelBuilder id(long id, long id2);

    HelpItemModelBuilder id(@Nullable CharSequence id);

    HelpItemModelBuilder id(@Nullable CharSequence id, long id2);

    /**
     * Builds one id from the first key together with every extra key.
     */
    HelpItemModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... otherIds);

    HelpItemModelBuilder id(@Nullable Number... ids);

    HelpItemModelBuilder layout(@LayoutRes int layoutRes);

    HelpItemModelBuilder onBind(OnModelBoundListener<HelpItemModel_, BindingHolder> listener);

    HelpItemModelBuilder onUnbind(OnModelUnboundListener<HelpItemModel_, BindingHolder> listener);

    HelpItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HelpItemModel_, BindingHolder> listener);

    HelpItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HelpItemModel_, BindingHolder> listener);

    HelpItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Title may be null, which the implementing model treats as equal to another null title.
     */
    HelpItemModelBuilder title(@org.jetbrains.annotations.Nullable String title);

    /**
     * Takes a non-null function that receives the clicked View; unlike title, there is no null
     * case.
     */
    HelpItemModelBuilder onItemClick(@NotNull Function1<? super View, Unit> onItemClick);

}
