/*
 * Binds a CVV-entry dialog layout, exposing a title, a body label, a CVV icon, the CVV input box
 * and its edit field, and cancel and pay buttons on a ConstraintLayout root. Both inflate
 * overloads hand the new view to bind. bind resolves seven children in a fixed order and builds
 * the binding only if all are present. Otherwise it throws, naming the first missing id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogCvvTypeBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that bind receives and getRoot() returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actionCancel is a plain Button and actionPay a ShadowButton. The layout's views under these
   * ids must be of these classes.
   */
  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ShadowButton actionPay;

  /**
   * boxCvv and inputCvv are separate lookups, so each can be reported missing on its own.
   */
  @NonNull
  public final TextInputLayout boxCvv;

  @NonNull
  public final ImageView icCvv;

  @NonNull
  public final TextInputEditText inputCvv;

  @NonNull
  public final TextView lblBody;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private, so instances come only from bind after all seven children are found.
   */
  private DialogCvvTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionCancel,
      @NonNull ShadowButton actionPay, @NonNull TextInputLayout boxCvv, @NonNull ImageView icCvv,
      @NonNull TextInputEditText inputCvv, @NonNull TextView lblBody, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionPay = actionPay;
    this.boxCvv = boxCvv;
    this.icCvv = icCvv;
    this.inputCvv = inputCvv;
    this.lblBody = lblBody;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvvTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvvTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines layout params here. The root is added to it afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_cvv_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCvvTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_pay;
      ShadowButton actionPay = ViewBindings.findChildViewById(rootView, id);
      if (actionPay == null) {
        break missingId;
      }

      id = R.id.box_cvv;
      TextInputLayout boxCvv = ViewBindings.findChildViewById(rootView, id);
      if (boxCvv == null) {
        break missingId;
      }

      id = R.id.ic_cvv;
      // The ImageView type comes from the assignment. Another view class under ic_cvv throws
      // ClassCastException rather than reaching the missing-view error.
      ImageView icCvv = ViewBindings.findChildViewById(rootView, id);
      if (icCvv == null) {
        break missingId;
      }

      id = R.id.input_cvv;
      TextInputEditText inputCvv = ViewBindings.findChildViewById(rootView, id);
      if (inputCvv == null) {
        break missingId;
      }

      id = R.id.lbl_body;
      TextView lblBody = ViewBindings.findChildViewById(rootView, id);
      if (lblBody == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new DialogCvvTypeBinding((ConstraintLayout) rootView, actionCancel, actionPay, boxCvv,
          icCvv, inputCvv, lblBody, lblTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if lbl_body is
    // absent, the message names lbl_body even though lbl_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
