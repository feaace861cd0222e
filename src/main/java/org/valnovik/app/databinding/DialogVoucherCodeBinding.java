/*
 * Binds the dialog_voucher_code layout under a ConstraintLayout root: two action buttons, a check
 * icon, and four labels for title, text, code and a copied notice. Every path goes through bind,
 * which checks seven ids in a fixed order and reports the first absent one by resource name. The
 * fields are public and final, so callers can change the views' content but cannot change which
 * view a field refers to.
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

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogVoucherCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button, unlike actionPositive. The declared types must match the widgets in the
   * layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button actionNegative;

  @NonNull
  public final ShadowButton actionPositive;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final TextView lblCode;

  /**
   * Bound like any other view. The binding never touches its visibility, so any showing or hiding
   * of the copied notice and check icon is left to the caller.
   */
  @NonNull
  public final TextView lblCopied;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final TextView lblTitle;

  private DialogVoucherCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionNegative, @NonNull ShadowButton actionPositive,
      @NonNull ImageView icCheck, @NonNull TextView lblCode, @NonNull TextView lblCopied,
      @NonNull TextView lblText, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.actionNegative = actionNegative;
    this.actionPositive = actionPositive;
    this.icCheck = icCheck;
    this.lblCode = lblCode;
    this.lblCopied = lblCopied;
    this.lblText = lblText;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voucher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A break jumps past the closing brace to the exception below. On success the method returns
    // from inside the block, so that exception is reached only on failure.
    missingId: {
      id = R.id.action_negative;
      Button actionNegative = ViewBindings.findChildViewById(rootView, id);
      if (actionNegative == null) {
        break missingId;
      }

      id = R.id.action_positive;
      ShadowButton actionPositive = ViewBindings.findChildViewById(rootView, id);
      if (actionPositive == null) {
        break missingId;
      }

      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.lbl_code;
      TextView lblCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCode == null) {
        break missingId;
      }

      id = R.id.lbl_copied;
      TextView lblCopied = ViewBindings.findChildViewById(rootView, id);
      if (lblCopied == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point. Only the root cast can still fail,
      // with ClassCastException if the root is not a ConstraintLayout.
      return new DialogVoucherCodeBinding((ConstraintLayout) rootView, actionNegative,
          actionPositive, icCheck, lblCode, lblCopied, lblText, lblTitle);
    }
    // For example, if lbl_copied is the first missing view, id was last set to R.id.lbl_copied,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
