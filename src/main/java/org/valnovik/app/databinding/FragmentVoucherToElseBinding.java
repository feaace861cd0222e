/*
 * Binds the fragment_voucher_to_else layout, which combines a phone entry block (country box, text
 * input and their container), a VoucherInput and a recharge button. Instances come from inflate,
 * which builds the view tree and forwards its root, or from bind on an existing root. bind
 * resolves the nine id-based children in field order and throws a NullPointerException naming the
 * first missing one, so a returned binding holds no null views. The root is exposed twice, through
 * getRoot and through fragmentVoucherToElse.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;
import org.valnovik.app.extra.views.voucher.VoucherInput;

public final class FragmentVoucherToElseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionRecharge;

  @NonNull
  public final TextInputLayout boxPhone;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final TextView countryBox;

  /**
   * Same object as the root view: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentVoucherToElse;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextView lblRechargeTo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitleVoucher;

  /**
   * Required like every other view here, so a layout that lacks R.id.voucher fails to bind.
   */
  @NonNull
  public final VoucherInput voucher;

  private FragmentVoucherToElseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionRecharge, @NonNull TextInputLayout boxPhone,
      @NonNull ConstraintLayout containerPhone, @NonNull TextView countryBox,
      @NonNull ConstraintLayout fragmentVoucherToElse, @NonNull TextInputEditText inputPhone,
      @NonNull TextView lblRechargeTo, @NonNull TextView lblTitle,
      @NonNull TextView lblTitleVoucher, @NonNull VoucherInput voucher) {
    this.rootView = rootView;
    this.actionRecharge = actionRecharge;
    this.boxPhone = boxPhone;
    this.containerPhone = containerPhone;
    this.countryBox = countryBox;
    this.fragmentVoucherToElse = fragmentVoucherToElse;
    this.inputPhone = inputPhone;
    this.lblRechargeTo = lblRechargeTo;
    this.lblTitle = lblTitle;
    this.lblTitleVoucher = lblTitleVoucher;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherToElseBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherToElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind casts; with
    // true it would return the parent.
    View root = inflater.inflate(R.layout.fragment_voucher_to_else, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherToElseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // For example, with voucher absent the first eight lookups pass, id ends as R.id.voucher, and
    // the thrown message names voucher; the cast of the root in between never changes id.
    missingId: {
      id = R.id.action_recharge;
      ShadowButton actionRecharge = ViewBindings.findChildViewById(rootView, id);
      if (actionRecharge == null) {
        break missingId;
      }

      id = R.id.box_phone;
      TextInputLayout boxPhone = ViewBindings.findChildViewById(rootView, id);
      if (boxPhone == null) {
        break missingId;
      }

      id = R.id.container_phone;
      ConstraintLayout containerPhone = ViewBindings.findChildViewById(rootView, id);
      if (containerPhone == null) {
        break missingId;
      }

      id = R.id.country_box;
      TextView countryBox = ViewBindings.findChildViewById(rootView, id);
      if (countryBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before the remaining
      // views are checked.
      ConstraintLayout fragmentVoucherToElse = (ConstraintLayout) rootView;

      id = R.id.input_phone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.lbl_recharge_to;
      TextView lblRechargeTo = ViewBindings.findChildViewById(rootView, id);
      if (lblRechargeTo == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_title_voucher;
      TextView lblTitleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleVoucher == null) {
        break missingId;
      }

      id = R.id.voucher;
      VoucherInput voucher = ViewBindings.findChildViewById(rootView, id);
      if (voucher == null) {
        break missingId;
      }

      return new FragmentVoucherToElseBinding((ConstraintLayout) rootView, actionRecharge, boxPhone,
          containerPhone, countryBox, fragmentVoucherToElse, inputPhone, lblRechargeTo, lblTitle,
          lblTitleVoucher, voucher);
    }
    // getResourceName gives the readable id name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
