/*
 * Binds the views of the activity_otp layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate methods build the layout and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind checks each required child in a fixed order
 * and wraps the toolbar include in its own ToolbarBinding. It stops at the first absent id with a
 * NullPointerException that names it. The built object holds only final references and keeps no
 * other state.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.otp.OtpView;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionResend;

  @NonNull
  public final TextView errorOtp;

  /**
   * Not looked up: bind stores the root itself here, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentOtp;

  @NonNull
  public final TextView lblNotReceiveOtp;

  @NonNull
  public final TextView lblNumber;

  @NonNull
  public final TextView lblTime;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Binding for the toolbar include; the include's children are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionResend,
      @NonNull TextView errorOtp, @NonNull ConstraintLayout fragmentOtp,
      @NonNull TextView lblNotReceiveOtp, @NonNull TextView lblNumber, @NonNull TextView lblTime,
      @NonNull TextView lblTitle, @NonNull OtpView otpView,
      @NonNull LinearProgressIndicator progress, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionResend = actionResend;
    this.errorOtp = errorOtp;
    this.fragmentOtp = fragmentOtp;
    this.lblNotReceiveOtp = lblNotReceiveOtp;
    this.lblNumber = lblNumber;
    this.lblTime = lblTime;
    this.lblTitle = lblTitle;
    this.otpView = otpView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root, which bind needs; attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    // Lookups run in a fixed order and id is set before each one, so only the first absent view is
    // reported; e.g. if lbl_time and progress are both absent, the message names lbl_time.
    missingId: {
      id = R.id.action_resend;
      Button actionResend = ViewBindings.findChildViewById(rootView, id);
      if (actionResend == null) {
        break missingId;
      }

      id = R.id.error_otp;
      TextView errorOtp = ViewBindings.findChildViewById(rootView, id);
      if (errorOtp == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, not the
      // missing-view exception; it runs only after the first two lookups succeed.
      ConstraintLayout fragmentOtp = (ConstraintLayout) rootView;

      id = R.id.lbl_not_receive_otp;
      TextView lblNotReceiveOtp = ViewBindings.findChildViewById(rootView, id);
      if (lblNotReceiveOtp == null) {
        break missingId;
      }

      id = R.id.lbl_number;
      TextView lblNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblNumber == null) {
        break missingId;
      }

      id = R.id.lbl_time;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the include's root was checked here; binding its contents is left to
      // ToolbarBinding.bind, and anything it throws surfaces before this object is built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityOtpBinding((ConstraintLayout) rootView, actionResend, errorOtp,
          fragmentOtp, lblNotReceiveOtp, lblNumber, lblTime, lblTitle, otpView, progress,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, e.g. one ending
    // in id/lbl_time, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
