/*
 * Binds a FrameLayout-rooted dialog layout that shows one store: a cover photo and logo, name,
 * address, distance and time labels, a working-hours view, close and directions buttons, a
 * divider, and two guidelines. bind treats the root itself as the bottom sheet container, then
 * looks up twelve children in a fixed order and stops at the first one missing. Unlike the
 * lookups, the root is cast before anything else, so a wrong root type fails before any
 * missing-view check. The resulting fields are final and are assigned only in the private
 * constructor.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;
import org.valnovik.app.ui.nearme.StoreWorkingHoursView;

public final class DialogZainStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under its own name. It has no id lookup and so can never
   * be the view reported as missing.
   */
  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ShadowButton btnGetDirections;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind still requires
   * both endLine and startLine to exist in the layout.
   */
  @NonNull
  public final Guideline endLine;

  /**
   * Both images are ShapeableImageView. A layout that uses a plain ImageView under these ids fails
   * the typed assignment in bind.
   */
  @NonNull
  public final ShapeableImageView ivCoverPhoto;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblDistance;

  @NonNull
  public final TextView lblStoreName;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final View topDivider;

  /**
   * A project view class. The binding only checks that it exists and has the right type; it sets
   * none of its content.
   */
  @NonNull
  public final StoreWorkingHoursView viewStoreWorkinghours;

  private DialogZainStoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetContainer, @NonNull Button btnClose,
      @NonNull ShadowButton btnGetDirections, @NonNull Guideline endLine,
      @NonNull ShapeableImageView ivCoverPhoto, @NonNull ShapeableImageView ivLogo,
      @NonNull TextView lblAddress, @NonNull TextView lblDistance, @NonNull TextView lblStoreName,
      @NonNull TextView lblTime, @NonNull Guideline startLine, @NonNull View topDivider,
      @NonNull StoreWorkingHoursView viewStoreWorkinghours) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnClose = btnClose;
    this.btnGetDirections = btnGetDirections;
    this.endLine = endLine;
    this.ivCoverPhoto = ivCoverPhoto;
    this.ivLogo = ivLogo;
    this.lblAddress = lblAddress;
    this.lblDistance = lblDistance;
    this.lblStoreName = lblStoreName;
    this.lblTime = lblTime;
    this.startLine = startLine;
    this.topDivider = topDivider;
    this.viewStoreWorkinghours = viewStoreWorkinghours;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so layout parameters come from
    // parent. Attaching, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_zain_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZainStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The bottomSheetContainer cast runs first inside this block. A root that is not a FrameLayout
    // throws ClassCastException before any missing-view exception could be built.
    missingId: {
      // The root view itself serves as the bottom sheet container.
      FrameLayout bottomSheetContainer = (FrameLayout) rootView;

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_get_directions;
      ShadowButton btnGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.end_line;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.iv_cover_photo;
      ShapeableImageView ivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPhoto == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lbl_address;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lbl_distance;
      TextView lblDistance = ViewBindings.findChildViewById(rootView, id);
      if (lblDistance == null) {
        break missingId;
      }

      id = R.id.lbl_store_name;
      TextView lblStoreName = ViewBindings.findChildViewById(rootView, id);
      if (lblStoreName == null) {
        break missingId;
      }

      id = R.id.lbl_time;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.start_line;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.view_store_workinghours;
      // Last of the twelve lookups. If only this view is absent, every earlier lookup has already
      // succeeded, and the message names view_store_workinghours.
      StoreWorkingHoursView viewStoreWorkinghours = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreWorkinghours == null) {
        break missingId;
      }

      // The root was already cast once for bottomSheetContainer, so this second cast cannot fail,
      // and the first two arguments are the same object.
      return new DialogZainStoreBinding((FrameLayout) rootView, bottomSheetContainer, btnClose,
          btnGetDirections, endLine, ivCoverPhoto, ivLogo, lblAddress, lblDistance, lblStoreName,
          lblTime, startLine, topDivider, viewStoreWorkinghours);
    }
    // Reached only through a break. id holds the id of the lookup that returned null, and
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
