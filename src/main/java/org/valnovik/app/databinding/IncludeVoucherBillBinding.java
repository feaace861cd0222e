/*
 * Binds the include_voucher_bill layout: a ConstraintLayout root, a separate ConstraintLayout
 * child found by id as container, and four required text views. inflate builds the tree and hands
 * it to bind, which looks up container first and then the four text views, throwing on the first
 * one absent.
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

import com.pririmex.R;

public final class IncludeVoucherBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this is a descendant found by id, so it is a different view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView lblBalance;

  @NonNull
  public final TextView lblIqd;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvTotalBill;

  private IncludeVoucherBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView lblBalance, @NonNull TextView lblIqd,
      @NonNull TextView tvOverdue, @NonNull TextView tvTotalBill) {
    this.rootView = rootView;
    this.container = container;
    this.lblBalance = lblBalance;
    this.lblIqd = lblIqd;
    this.tvOverdue = tvOverdue;
    this.tvTotalBill = tvTotalBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVoucherBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVoucherBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from a fully qualified R class; the parent, if given, only sets layout
    // parameters, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(mobi.foo.zain.R.layout.include_voucher_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVoucherBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the R class imported at the top, while the next four use the fully
      // qualified one; all go through the same failure path.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.lbl_balance;
      TextView lblBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblBalance == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.lbl_iqd;
      TextView lblIqd = ViewBindings.findChildViewById(rootView, id);
      if (lblIqd == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.tv_overdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.tv_total_bill;
      TextView tvTotalBill = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBill == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass; a non-ConstraintLayout root then
      // fails with ClassCastException.
      return new IncludeVoucherBillBinding((ConstraintLayout) rootView, container, lblBalance,
          lblIqd, tvOverdue, tvTotalBill);
    }
    // Names the first missing view; if container is absent the text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
