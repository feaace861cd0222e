/*
 * Binds the camera-preview scanning layout to typed fields. inflate inflates
 * R.layout.activity_card_scanner_analyzer and passes the root to bind. bind finds the preview
 * view, the success label and the scan section by id, in that order, then builds the holder
 * through the private constructor. If any of them is absent, a NullPointerException names that id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

/**
 * Has no nested bindings; all three children are plain views found directly under the root.
 */
public final class ActivityCardScannerAnalyzerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CameraX PreviewView, so whatever renders camera frames into it reaches it through this
   * field.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final TextView lblSuccess;

  /**
   * Typed only as View, so just the base View API is available without a cast.
   */
  @NonNull
  public final View scanSection;

  private ActivityCardScannerAnalyzerBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView cameraView, @NonNull TextView lblSuccess, @NonNull View scanSection) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.lblSuccess = lblSuccess;
    this.scanSection = scanSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardScannerAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardScannerAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_card_scanner_analyzer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardScannerAnalyzerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view and skips every
    // later lookup.
    missingId: {
      id = R.id.camera_view;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.lbl_success;
      TextView lblSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lblSuccess == null) {
        break missingId;
      }

      id = R.id.scan_section;
      View scanSection = ViewBindings.findChildViewById(rootView, id);
      if (scanSection == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here.
      return new ActivityCardScannerAnalyzerBinding((ConstraintLayout) rootView, cameraView, lblSuccess, scanSection);
    }
    // For example, if lbl_success is absent, the search for scan_section never runs and the
    // message names lbl_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
