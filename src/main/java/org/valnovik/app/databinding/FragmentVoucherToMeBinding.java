/*
 * Binds the fragment_voucher_to_me layout, combining its own views with three included layouts,
 * each exposed as a nested binding. inflate builds the tree and passes the root to bind. bind
 * finds each required view in field order, wraps an included root in its binding as soon as it is
 * found, and throws a NullPointerException naming the first view it cannot find. Only a fully
 * populated binding is returned.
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

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;
import org.valnovik.app.extra.views.voucher.VoucherInput;

public final class FragmentVoucherToMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionRecharge;

  /**
   * Nested binding built from the view at R.id.bill_info; reach the bill layout's children through
   * it.
   */
  @NonNull
  public final IncludeVoucherBillBinding billInfo;

  /**
   * Same object as the root view, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentVoucherToMe;

  @NonNull
  public final IncludeBalanceBottomBinding inclBalance;

  @NonNull
  public final IncludeSimDunningTipBinding includeSimDunningTip;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblWarning;

  @NonNull
  public final VoucherInput voucher;

  private FragmentVoucherToMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionRecharge, @NonNull IncludeVoucherBillBinding billInfo,
      @NonNull ConstraintLayout fragmentVoucherToMe, @NonNull IncludeBalanceBottomBinding inclBalance,
      @NonNull IncludeSimDunningTipBinding includeSimDunningTip, @NonNull TextView lblTitle,
      @NonNull TextView lblWarning, @NonNull VoucherInput voucher) {
    this.rootView = rootView;
    this.actionRecharge = actionRecharge;
    this.billInfo = billInfo;
    this.fragmentVoucherToMe = fragmentVoucherToMe;
    this.inclBalance = inclBalance;
    this.includeSimDunningTip = includeSimDunningTip;
    this.lblTitle = lblTitle;
    this.lblWarning = lblWarning;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_voucher_to_me, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherToMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.action_recharge;
      ShadowButton actionRecharge = ViewBindings.findChildViewById(rootView, id);
      if (actionRecharge == null) {
        break missingId;
      }

      id = R.id.bill_info;
      View billInfo = ViewBindings.findChildViewById(rootView, id);
      if (billInfo == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it still runs even when a view checked
      // afterwards is missing and the whole call throws.
      IncludeVoucherBillBinding binding_billInfo = IncludeVoucherBillBinding.bind(billInfo);

      ConstraintLayout fragmentVoucherToMe = (ConstraintLayout) rootView;

      id = R.id.incl_balance;
      View inclBalance = ViewBindings.findChildViewById(rootView, id);
      if (inclBalance == null) {
        break missingId;
      }
      IncludeBalanceBottomBinding binding_inclBalance = IncludeBalanceBottomBinding.bind(inclBalance);

      // For example, if include_sim_dunning_tip is missing, billInfo and inclBalance have already
      // been wrapped, id is R.id.include_sim_dunning_tip at the break, and the message names it.
      id = R.id.include_sim_dunning_tip;
      View includeSimDunningTip = ViewBindings.findChildViewById(rootView, id);
      if (includeSimDunningTip == null) {
        break missingId;
      }
      IncludeSimDunningTipBinding binding_includeSimDunningTip = IncludeSimDunningTipBinding.bind(includeSimDunningTip);

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_warning;
      TextView lblWarning = ViewBindings.findChildViewById(rootView, id);
      if (lblWarning == null) {
        break missingId;
      }

      id = R.id.voucher;
      VoucherInput voucher = ViewBindings.findChildViewById(rootView, id);
      if (voucher == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentVoucherToMeBinding((ConstraintLayout) rootView, actionRecharge,
          binding_billInfo, fragmentVoucherToMe, binding_inclBalance, binding_includeSimDunningTip,
          lblTitle, lblWarning, voucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
