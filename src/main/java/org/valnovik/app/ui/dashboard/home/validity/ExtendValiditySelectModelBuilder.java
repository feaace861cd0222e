/*
 * Fluent builder interface for the selectable extend-validity row model, implemented by
 * ExtendValiditySelectModel_. Every method returns the builder so calls can be chained. The
 * listener parameters are typed with that concrete model and BindingHolder, so each callback
 * receives the concrete model and its holder.
 */
package org.valnovik.app.ui.dashboard.home.validity;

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

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface ExtendValiditySelectModelBuilder {
    ExtendValiditySelectModelBuilder extendValidityItem(ExtendValidityItem extendValidityItem);

    /**
     * The id overloads accept a number, two numbers, a text key, a key with a number, several keys
     * or several numbers to identify the row.
     */
    ExtendValiditySelectModelBuilder id(long id);

    ExtendValiditySelectModelBuilder id(long id1, long id2);

    ExtendValiditySelectModelBuilder id(@Nullable CharSequence key);

    ExtendValiditySelectModelBuilder id(@Nullable CharSequence key, long id);

    ExtendValiditySelectModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ExtendValiditySelectModelBuilder id(@Nullable Number... ids);

    ExtendValiditySelectModelBuilder layout(@LayoutRes int layoutRes);

    ExtendValiditySelectModelBuilder onBind(OnModelBoundListener<ExtendValiditySelectModel_, BindingHolder> onModelBoundListener);

    /**
     * The click handler is declared not-null and receives an ExtendValidityItem.
     */
    ExtendValiditySelectModelBuilder onClickSelect(@NotNull Function1<? super ExtendValidityItem, Unit> onClickSelect);

    ExtendValiditySelectModelBuilder onUnbind(OnModelUnboundListener<ExtendValiditySelectModel_, BindingHolder> onModelUnboundListener);

    ExtendValiditySelectModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ExtendValiditySelectModel_, BindingHolder> onModelVisibilityChangedListener);

    ExtendValiditySelectModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ExtendValiditySelectModel_, BindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Unlike the click handler, the selected item may be null.
     */
    ExtendValiditySelectModelBuilder selected(@org.jetbrains.annotations.Nullable ExtendValidityItem extendValidityItem);

    ExtendValiditySelectModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
