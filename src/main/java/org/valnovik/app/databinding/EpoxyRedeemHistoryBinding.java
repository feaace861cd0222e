/*
 * Wraps one inflated epoxy_redeem_history view in an object that exposes its nine child views as
 * final fields. Either inflate overload inflates the layout and calls bind, and bind can also be
 * called on a view inflated elsewhere. bind fetches the children in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names its resource. Callers
 * therefore get either a fully populated binding or an exception, never nulls in the fields.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionCopy;

  @NonNull
  public final ImageView icCheck;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lblCode;

  @NonNull
  public final TextView lblCopied;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblRedemptionOn;

  @NonNull
  public final TextView lblVoucher;

  @NonNull
  public final TextView title;

  private EpoxyRedeemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionCopy, @NonNull ImageView icCheck, @NonNull ImageView icon,
      @NonNull TextView lblCode, @NonNull TextView lblCopied, @NonNull TextView lblDate,
      @NonNull TextView lblRedemptionOn, @NonNull TextView lblVoucher, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.icCheck = icCheck;
    this.icon = icon;
    this.lblCode = lblCode;
    this.lblCopied = lblCopied;
    this.lblDate = lblDate;
    this.lblRedemptionOn = lblRedemptionOn;
    this.lblVoucher = lblVoucher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The view is added by hand
    // below so that bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.epoxy_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyRedeemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first lookup that returns null. Falling out of it
    // reaches the throw with id still set to that view's id.
    missingId: {
      id = R.id.action_copy;
      ImageView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.ic_check;
      ImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      // This id comes from com.pririmex.R, not the app R. The lookup succeeds only if the view in
      // the layout carries this same int value.
      id = com.pririmex.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_redemption_on;
      TextView lblRedemptionOn = ViewBindings.findChildViewById(rootView, id);
      if (lblRedemptionOn == null) {
        break missingId;
      }

      id = R.id.lbl_voucher;
      TextView lblVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lblVoucher == null) {
        break missingId;
      }

      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, for
      // example a view bound from a different layout.
      return new EpoxyRedeemHistoryBinding((ConstraintLayout) rootView, actionCopy, icCheck, icon,
          lblCode, lblCopied, lblDate, lblRedemptionOn, lblVoucher, title);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
