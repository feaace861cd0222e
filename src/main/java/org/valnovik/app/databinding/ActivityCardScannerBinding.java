/*
 * Binds the card scanner layout, which holds a scan button, a camera view, a scan section and an
 * image view, to typed fields. inflate inflates R.layout.activity_card_scanner and passes its root
 * to bind. bind looks up the four children by id in a fixed order and builds the holder through
 * the private constructor only once all four are found. A missing child raises a
 * NullPointerException naming its id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.fotoapparat.view.CameraView;

import mobi.foo.zain.R;

public final class ActivityCardScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionScan;

  /**
   * A Fotoapparat CameraView, not a CameraX one, so camera code must go through that library's
   * API.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final View scanSection;

  /**
   * An ImageView in which the screen can show a picture, for example the scanned result.
   */
  @NonNull
  public final ImageView scanned;

  private ActivityCardScannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionScan, @NonNull CameraView cameraView, @NonNull View scanSection, @NonNull ImageView scanned) {
    this.rootView = rootView;
    this.actionScan = actionScan;
    this.cameraView = cameraView;
    this.scanSection = scanSection;
    this.scanned = scanned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardScannerBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still holding the
    // id that failed.
    missingId: {
      id = R.id.action_scan;
      Button actionScan = ViewBindings.findChildViewById(rootView, id);
      if (actionScan == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.scan_section;
      View scanSection = ViewBindings.findChildViewById(rootView, id);
      if (scanSection == null) {
        break missingId;
      }

      id = R.id.scanned;
      ImageView scanned = ViewBindings.findChildViewById(rootView, id);
      if (scanned == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root to be of that class; otherwise
      // ClassCastException is thrown.
      return new ActivityCardScannerBinding((ConstraintLayout) rootView, actionScan, cameraView, scanSection, scanned);
    }
    // For example, when only scanned is missing, the first three lookups succeed, id is
    // R.id.scanned, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
