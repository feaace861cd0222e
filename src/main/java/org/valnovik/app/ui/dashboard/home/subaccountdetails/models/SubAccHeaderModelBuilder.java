/*
 * Declares the chainable setters used to configure a SubAccHeaderModel_ inside Epoxy's
 * model-building DSL. Each setter returns the builder so calls can be chained. @EpoxyBuildScope
 * marks the interface as a DSL scope, so nested builder lambdas cannot implicitly call an outer
 * builder's methods.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.auth2.BindingHolder;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.valnovik.app.domain.models.numbers.SubAccountType;

@EpoxyBuildScope
public interface SubAccHeaderModelBuilder {

    /**
     * The id overloads accept numbers, strings or a mix of the two, mirroring the EpoxyModel id
     * methods that reduce them to one long id.
     */
    SubAccHeaderModelBuilder id(long id);

    SubAccHeaderModelBuilder id(long id, long i2);

    SubAccHeaderModelBuilder id(@Nullable CharSequence key);

    SubAccHeaderModelBuilder id(@Nullable CharSequence key, long i2);

    SubAccHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... key2);

    SubAccHeaderModelBuilder id(@Nullable Number... ids);

    /**
     * The listener types are bound to SubAccHeaderModel_, so callbacks receive the concrete model
     * together with its BindingHolder.
     */
    SubAccHeaderModelBuilder onBind(OnModelBoundListener<SubAccHeaderModel_, BindingHolder> listener);

    SubAccHeaderModelBuilder onUnbind(OnModelUnboundListener<SubAccHeaderModel_, BindingHolder> listener);

    SubAccHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubAccHeaderModel_,
            BindingHolder> listener);

    SubAccHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubAccHeaderModel_,
            BindingHolder> listener);

    /**
     * layout and spanSizeOverride also return the builder, so they can be chained with the
     * model-specific setter.
     */
    SubAccHeaderModelBuilder layout(@LayoutRes int layoutRes);

    SubAccHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The sub-account type is the one header-specific property and is declared not-null.
     */
    SubAccHeaderModelBuilder subAccountType(@NotNull SubAccountType type);
}
