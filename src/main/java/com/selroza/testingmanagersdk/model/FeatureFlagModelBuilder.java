/*
 * Declares the chained setter contract for a feature-flag list row: each method returns the
 * builder so settings can be strung together before the model is added to a controller.
 * FeatureFlagModel_ implements it and narrows each return to its own type.
 */
package com.selroza.testingmanagersdk.model;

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

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface FeatureFlagModelBuilder {
    /**
     * The callback is a one-argument Kotlin function that takes a String and returns Unit, so a
     * Java implementation has to return Unit.INSTANCE.
     */
    FeatureFlagModelBuilder callback(Function1<? super String, Unit> callback);

    FeatureFlagModelBuilder featureFlag(String featureFlag);

    FeatureFlagModelBuilder id(long id);

    FeatureFlagModelBuilder id(long id1, long id2);

    FeatureFlagModelBuilder id(@Nullable CharSequence key);

    FeatureFlagModelBuilder id(@Nullable CharSequence key1, long id2);

    /**
     * The varargs overloads combine several keys or numbers into one id, and FeatureFlagModel_
     * passes them unchanged to EpoxyModel's id handling.
     */
    FeatureFlagModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    FeatureFlagModelBuilder id(@Nullable Number... ids);

    FeatureFlagModelBuilder layout(@LayoutRes int layoutRes);

    FeatureFlagModelBuilder onBind(OnModelBoundListener<FeatureFlagModel_, BindingHolder> listener);

    FeatureFlagModelBuilder onUnbind(OnModelUnboundListener<FeatureFlagModel_, BindingHolder> listener);

    FeatureFlagModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeatureFlagModel_, BindingHolder> listener);

    FeatureFlagModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeatureFlagModel_, BindingHolder> listener);

    FeatureFlagModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
