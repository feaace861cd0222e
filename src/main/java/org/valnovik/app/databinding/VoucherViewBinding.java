/*
 * Binds voucher_view, a ConstraintLayout holding four EditText fields, an error TextView and a
 * scan button. inflate builds the tree, and bind fills the holder in a fixed order: ed_1 to ed_4,
 * then error_voucher, then action_scan. It stops at the first id that yields no view.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

/**
 * Typed references to voucher_view's views. A built holder has every field set, since the private
 * constructor is reached only after all six lookups succeed.
 */
public final class VoucherViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText ed1;

  @NonNull
  public final EditText ed2;

  @NonNull
  public final EditText ed3;

  @NonNull
  public final EditText ed4;

  @NonNull
  public final TextView errorVoucher;

  @NonNull
  public final Button actionScan;

  private VoucherViewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText ed1, @NonNull EditText ed2, @NonNull EditText ed3, @NonNull EditText ed4, @NonNull TextView errorVoucher, @NonNull Button actionScan) {
    this.rootView = rootView;
    this.ed1 = ed1;
    this.ed2 = ed2;
    this.ed3 = ed3;
    this.ed4 = ed4;
    this.errorVoucher = errorVoucher;
    this.actionScan = actionScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attachment is the explicit addView
    // below, so attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.voucher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the break leaves the failing one in id. For
    // example, a layout without ed_3 stops there and the message names ed_3; ed_4 and the rest are
    // never searched.
    missingId: {
      id = R.id.ed_1;
      EditText ed1 = ViewBindings.findChildViewById(rootView, id);
      if (ed1 == null) {
        break missingId;
      }

      id = R.id.ed_2;
      EditText ed2 = ViewBindings.findChildViewById(rootView, id);
      if (ed2 == null) {
        break missingId;
      }

      id = R.id.ed_3;
      EditText ed3 = ViewBindings.findChildViewById(rootView, id);
      if (ed3 == null) {
        break missingId;
      }

      id = R.id.ed_4;
      EditText ed4 = ViewBindings.findChildViewById(rootView, id);
      if (ed4 == null) {
        break missingId;
      }

      id = R.id.error_voucher;
      TextView errorVoucher = ViewBindings.findChildViewById(rootView, id);
      if (errorVoucher == null) {
        break missingId;
      }

      id = R.id.action_scan;
      Button actionScan = ViewBindings.findChildViewById(rootView, id);
      if (actionScan == null) {
        break missingId;
      }

      return new VoucherViewBinding((ConstraintLayout) rootView, ed1, ed2, ed3, ed4, errorVoucher, actionScan);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
