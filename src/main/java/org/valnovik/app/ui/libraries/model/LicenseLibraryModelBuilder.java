/*
 * Fluent setter contract for a list row that shows one LicenseInfoModel in an Epoxy list;
 * LicenseLibraryModel_ implements it, and every method returns the builder so calls can be
 * chained. The id overloads give the row its identity, licenseInfo supplies the data it displays,
 * and the listener setters attach callbacks for bind, unbind and visibility events.
 */
package org.valnovik.app.ui.libraries.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.valnovik.app.ui.libraries.obj.LicenseInfoModel;

import app.auth2.BindingHolder;

@EpoxyBuildScope
public interface LicenseLibraryModelBuilder {
  /**
   * Each id overload derives the row's identity from its arguments; Epoxy uses that identity to
   * match rows between builds, so two rows in the same list should not end up with the same id.
   */
  LicenseLibraryModelBuilder id(long id);

  LicenseLibraryModelBuilder id(long id1, long id2);

  LicenseLibraryModelBuilder id(@Nullable CharSequence key);

  LicenseLibraryModelBuilder id(@Nullable CharSequence key, long id);

  LicenseLibraryModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  LicenseLibraryModelBuilder id(@Nullable Number... ids);

  LicenseLibraryModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Null is accepted here and is passed straight through to the model's stored license data.
   */
  LicenseLibraryModelBuilder licenseInfo(@org.jetbrains.annotations.Nullable LicenseInfoModel licenseInfo);

  /**
   * Each listener setter replaces any callback set before, and passing null removes it.
   */
  LicenseLibraryModelBuilder onBind(
      OnModelBoundListener<LicenseLibraryModel_, BindingHolder> listener);

  LicenseLibraryModelBuilder onUnbind(
      OnModelUnboundListener<LicenseLibraryModel_, BindingHolder> listener);

  LicenseLibraryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LicenseLibraryModel_, BindingHolder> listener);

  LicenseLibraryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LicenseLibraryModel_, BindingHolder> listener);

  LicenseLibraryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
