/*
 * Binds the fragment_barcode_scanner layout: a CameraX PreviewView, a generic scan_section view
 * and the action_manually button, under a ConstraintLayout root. inflate builds the layout and
 * hands it to bind. bind finds each child by id in order and either returns the binding or throws
 * a NullPointerException naming the first missing id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionManually;

  @NonNull
  public final PreviewView cameraView;

  /**
   * Typed as plain View, so any view class carrying scan_section satisfies the lookup. Callers get
   * only View methods.
   */
  @NonNull
  public final View scanSection;

  private FragmentBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionManually, @NonNull PreviewView cameraView, @NonNull View scanSection) {
    this.rootView = rootView;
    this.actionManually = actionManually;
    this.cameraView = cameraView;
    this.scanSection = scanSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run action_manually, camera_view, then scan_section. The first null ends the block
    // with its id set.
    missingId: {
      Button actionManually = ViewBindings.findChildViewById(rootView, R.id.action_manually);
      if (actionManually == null) {
        id = R.id.action_manually;
        break missingId;
      }

      PreviewView cameraView = ViewBindings.findChildViewById(rootView, R.id.camera_view);
      if (cameraView == null) {
        id = R.id.camera_view;
        break missingId;
      }

      View scanSection = ViewBindings.findChildViewById(rootView, R.id.scan_section);
      if (scanSection == null) {
        id = R.id.scan_section;
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentBarcodeScannerBinding((ConstraintLayout) rootView, actionManually,
          cameraView, scanSection);
    }
    // The id is turned into its resource name so the exception names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
