/*
 * Binds the epoxy_item_license_library layout to an object holding its ConstraintLayout root and
 * two text views. Inflating leads straight into bind, which finds lbl_info and then lbl_title
 * under the root. If either is absent, bind throws a NullPointerException naming the first one
 * missing, so a returned binding always has both fields set.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyItemLicenseLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final TextView lblTitle;

  private EpoxyItemLicenseLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblInfo, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.lblInfo = lblInfo;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemLicenseLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemLicenseLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and the parent only shapes its layout
    // parameters. The manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_item_license_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemLicenseLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that, if the block is left early, the error names the view
      // that was not found.
      id = R.id.lbl_info;
      TextView lblInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblInfo == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new EpoxyItemLicenseLibraryBinding((ConstraintLayout) rootView, lblInfo, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
