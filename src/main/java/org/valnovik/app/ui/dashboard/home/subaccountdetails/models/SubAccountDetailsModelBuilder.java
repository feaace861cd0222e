/*
 * Builder contract for the sub-account details row. Every method returns the builder so calls can
 * chain, and SubAccountDetailsModel_ implements each one with a return type narrowed to itself.
 * The listener setters are typed on SubAccountDetailsModel_ and BindingHolder, so callbacks
 * receive the concrete model. @EpoxyBuildScope marks the interface as Epoxy's Kotlin builder
 * scope.
 */
package org.valnovik.app.ui.dashboard.home.subaccountdetails.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.valnovik.app.domain.models.numbers.SubAccountContent;

import app.auth2.BindingHolder;

/**
 * Generated file. Do not modify!
 */
@EpoxyBuildScope
public interface SubAccountDetailsModelBuilder {
  SubAccountDetailsModelBuilder id(long p0);

  SubAccountDetailsModelBuilder id(long p0, long p1);

  SubAccountDetailsModelBuilder id(@Nullable CharSequence p0);

  SubAccountDetailsModelBuilder id(@Nullable CharSequence p0, long p1);

  SubAccountDetailsModelBuilder id(@Nullable CharSequence p0, @Nullable CharSequence... p1);

  SubAccountDetailsModelBuilder id(@Nullable Number... p0);

  /**
   * Content may be null, and null is also the value that reset in SubAccountDetailsModel_
   * restores.
   */
  SubAccountDetailsModelBuilder subAccountContent(@org.jetbrains.annotations.Nullable
      SubAccountContent subAccountContent);

  SubAccountDetailsModelBuilder layout(@LayoutRes int p0);

  SubAccountDetailsModelBuilder onBind(
      OnModelBoundListener<SubAccountDetailsModel_, BindingHolder> p0);

  SubAccountDetailsModelBuilder onUnbind(
      OnModelUnboundListener<SubAccountDetailsModel_, BindingHolder> p0);

  SubAccountDetailsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubAccountDetailsModel_, BindingHolder> p0);

  SubAccountDetailsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubAccountDetailsModel_, BindingHolder> p0);

  SubAccountDetailsModelBuilder spanSizeOverride(
      @Nullable
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p0);
}
