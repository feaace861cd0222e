/*
 * Binds the fragment_digits_scanner layout: a Fotoapparat CameraView, the action_manually and
 * action_scan buttons, and a scan_section view, under a ConstraintLayout root. inflate creates the
 * layout and bind checks the four children in order, throwing a NullPointerException with the
 * first missing id. It shares ids with the barcode scanner binding but types camera_view
 * differently. Each binding searches only its own inflated layout, so the same id name can resolve
 * to different view classes.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.fotoapparat.view.CameraView;

import mobi.foo.zain.R;

public final class FragmentDigitsScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionManually;

  @NonNull
  public final Button actionScan;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final View scanSection;

  private FragmentDigitsScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionManually, @NonNull Button actionScan, @NonNull CameraView cameraView,
      @NonNull View scanSection) {
    this.rootView = rootView;
    this.actionManually = actionManually;
    this.actionScan = actionScan;
    this.cameraView = cameraView;
    this.scanSection = scanSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitsScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitsScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. The explicit addView
    // attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_digits_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitsScannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order matters only for reporting: if several ids are missing, the earliest in this sequence
    // is the one named.
    missingId: {
      Button actionManually = ViewBindings.findChildViewById(rootView, R.id.action_manually);
      if (actionManually == null) {
        id = R.id.action_manually;
        break missingId;
      }

      Button actionScan = ViewBindings.findChildViewById(rootView, R.id.action_scan);
      if (actionScan == null) {
        id = R.id.action_scan;
        break missingId;
      }

      // Assigning the generic result to CameraView inserts a cast. A view with this id of another
      // class raises ClassCastException here rather than producing null.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, R.id.camera_view);
      if (cameraView == null) {
        id = R.id.camera_view;
        break missingId;
      }

      View scanSection = ViewBindings.findChildViewById(rootView, R.id.scan_section);
      if (scanSection == null) {
        id = R.id.scan_section;
        break missingId;
      }

      // All four children were found non-null. The root cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDigitsScannerBinding((ConstraintLayout) rootView, actionManually,
          actionScan, cameraView, scanSection);
    }
    // Reached only through a break, so id is always assigned before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
