/*
 * Declares the chained setter contract for a feature-flag override row, the counterpart of
 * FeatureFlagModelBuilder with an added boolean state and a two-argument callback. Each method
 * returns the builder, so settings can be chained before the model is added to a controller.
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
import kotlin.jvm.functions.Function2;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface FeatureFlagOverrideModelBuilder {
    /**
     * The callback takes a String and a Boolean and returns Unit, so a Java implementation must
     * return Unit.INSTANCE.
     */
    FeatureFlagOverrideModelBuilder callback(Function2<? super String, ? super Boolean, Unit> callback);

    FeatureFlagOverrideModelBuilder featureFlag(String featureFlag);

    FeatureFlagOverrideModelBuilder id(long id);

    FeatureFlagOverrideModelBuilder id(long id1, long id2);

    FeatureFlagOverrideModelBuilder id(@Nullable CharSequence key);

    FeatureFlagOverrideModelBuilder id(@Nullable CharSequence key1, long id2);

    FeatureFlagOverrideModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    FeatureFlagOverrideModelBuilder id(@Nullable Number... ids);

    FeatureFlagOverrideModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners are typed to FeatureFlagOverrideModel_ and BindingHolder, so a listener
     * for the other model cannot be passed here.
     */
    FeatureFlagOverrideModelBuilder onBind(OnModelBoundListener<FeatureFlagOverrideModel_, BindingHolder> listener);

    /**
     * The unbind and visibility listeners are typed to FeatureFlagOverrideModel_ and BindingHolder
     * in the same way as onBind.
     */
    FeatureFlagOverrideModelBuilder onUnbind(OnModelUnboundListener<FeatureFlagOverrideModel_, BindingHolder> listener);

    FeatureFlagOverrideModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeatureFlagOverrideModel_, BindingHolder> listener);

    FeatureFlagOverrideModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeatureFlagOverrideModel_, BindingHolder> listener);

    FeatureFlagOverrideModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * state is a primitive boolean, so unlike featureFlag it has no null case.
     */
    FeatureFlagOverrideModelBuilder state(boolean state);
}
