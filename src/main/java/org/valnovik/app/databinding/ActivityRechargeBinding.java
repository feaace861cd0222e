/*
 * Binds the views of the activity_recharge layout, plus three included sub-layouts, to typed
 * fields. Both inflate methods build the layout and pass its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up the required children in a fixed order. It
 * wraps each include root in its own binding class as soon as that root is found. It stops at the
 * first absent id with a NullPointerException naming it. The finished object holds only final
 * references, so the layout needs a new binding each time it is inflated again.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

/**
 * The constructor is private, so instances come only from bind, which has already null-checked
 * every view it looked up before passing it in.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  @NonNull
  public final ShadowButton actionNext;

  /**
   * Same object as rootView: bind reuses the root instead of searching for it, so the root needs
   * no matching id.
   */
  @NonNull
  public final ConstraintLayout activityRecharge;

  /**
   * A Barrier is a constraint helper that lives in the layout as a view, so it is found and
   * required like any visible child.
   */
  @NonNull
  public final Barrier barrierAmount;

  /**
   * Binding for the bill_info include; that include's children are reached through this object.
   */
  @NonNull
  public final IncludeVoucherBillBinding billInfo;

  @NonNull
  public final View border;

  @NonNull
  public final TextInputLayout boxAmount;

  @NonNull
  public final TextInputLayout boxAmountSelection;

  @NonNull
  public final TextInputLayout boxPhone;

  @NonNull
  public final ConstraintLayout containerAdditionalFees;

  @NonNull
  public final ConstraintLayout containerBoxAmount;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final TextView countryBox;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icSwitch;

  @NonNull
  public final ImageView icVisaFees;

  /**
   * Nested binding built from the incl_balance include root, used the same way as billInfo.
   */
  @NonNull
  public final IncludeBalanceBottomBinding inclBalance;

  /**
   * Nested binding built from the include_sim_dunning_tip include root, used the same way as
   * billInfo.
   */
  @NonNull
  public final IncludeSimDunningTipBinding includeSimDunningTip;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final TextInputEditText inputAmountSelection;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextView iqdSelection;

  @NonNull
  public final TextView lblFees;

  @NonNull
  public final TextView lblRechargeTo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitlePhone;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the references unchanged. The argument order must match the call in bind, since many
   * neighbouring parameters share a type and a swap would still compile while wiring the wrong
   * view.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionBack, @NonNull ShadowButton actionNext,
      @NonNull ConstraintLayout activityRecharge, @NonNull Barrier barrierAmount,
      @NonNull IncludeVoucherBillBinding billInfo, @NonNull View border,
      @NonNull TextInputLayout boxAmount, @NonNull TextInputLayout boxAmountSelection,
      @NonNull TextInputLayout boxPhone, @NonNull ConstraintLayout containerAdditionalFees,
      @NonNull ConstraintLayout containerBoxAmount, @NonNull ConstraintLayout containerPhone,
      @NonNull TextView countryBox, @NonNull ImageView icArrow, @NonNull ImageView icSwitch,
      @NonNull ImageView icVisaFees, @NonNull IncludeBalanceBottomBinding inclBalance,
      @NonNull IncludeSimDunningTipBinding includeSimDunningTip,
      @NonNull TextInputEditText inputAmount, @NonNull TextInputEditText inputAmountSelection,
      @NonNull TextInputEditText inputPhone, @NonNull TextView iqdSelection,
      @NonNull TextView lblFees, @NonNull TextView lblRechargeTo, @NonNull TextView lblTitle,
      @NonNull TextView lblTitlePhone, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionNext = actionNext;
    this.activityRecharge = activityRecharge;
    this.barrierAmount = barrierAmount;
    this.billInfo = billInfo;
    this.border = border;
    this.boxAmount = boxAmount;
    this.boxAmountSelection = boxAmountSelection;
    this.boxPhone = boxPhone;
    this.containerAdditionalFees = containerAdditionalFees;
    this.containerBoxAmount = containerBoxAmount;
    this.containerPhone = containerPhone;
    this.countryBox = countryBox;
    this.icArrow = icArrow;
    this.icSwitch = icSwitch;
    this.icVisaFees = icVisaFees;
    this.inclBalance = inclBalance;
    this.includeSimDunningTip = includeSimDunningTip;
    this.inputAmount = inputAmount;
    this.inputAmountSelection = inputAmountSelection;
    this.inputPhone = inputPhone;
    this.iqdSelection = iqdSelection;
    this.lblFees = lblFees;
    this.lblRechargeTo = lblRechargeTo;
    this.lblTitle = lblTitle;
    this.lblTitlePhone = lblTitlePhone;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the root that bind received, which is also the activityRecharge field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps root pointing at the layout's own root view,
    // which bind needs; the addView below then attaches it when asked. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding exactly the absent
    // view's id, and later views are not checked at all.
    missingId: {
      id = R.id.action_back;
      ImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_next;
      ShadowButton actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout activityRecharge = (ConstraintLayout) rootView;

      id = R.id.barrier_amount;
      Barrier barrierAmount = ViewBindings.findChildViewById(rootView, id);
      if (barrierAmount == null) {
        break missingId;
      }

      id = R.id.bill_info;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View billInfo = ViewBindings.findChildViewById(rootView, id);
      if (billInfo == null) {
        break missingId;
      }
      // Built right after its include root is found, so any exception from this nested bind
      // surfaces before the later views are checked.
      IncludeVoucherBillBinding binding_billInfo = IncludeVoucherBillBinding.bind(billInfo);

      id = R.id.border;
      // Kept as a plain View, so any view class carrying this id is accepted.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.box_amount;
      TextInputLayout boxAmount = ViewBindings.findChildViewById(rootView, id);
      if (boxAmount == null) {
        break missingId;
      }

      id = R.id.box_amount_selection;
      TextInputLayout boxAmountSelection = ViewBindings.findChildViewById(rootView, id);
      if (boxAmountSelection == null) {
        break missingId;
      }

      id = R.id.box_phone;
      TextInputLayout boxPhone = ViewBindings.findChildViewById(rootView, id);
      if (boxPhone == null) {
        break missingId;
      }

      id = R.id.container_additional_fees;
      ConstraintLayout containerAdditionalFees = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalFees == null) {
        break missingId;
      }

      id = R.id.container_box_amount;
      ConstraintLayout containerBoxAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerBoxAmount == null) {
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

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_switch;
      ImageView icSwitch = ViewBindings.findChildViewById(rootView, id);
      if (icSwitch == null) {
        break missingId;
      }

      id = R.id.ic_visa_fees;
      ImageView icVisaFees = ViewBindings.findChildViewById(rootView, id);
      if (icVisaFees == null) {
        break missingId;
      }

      id = R.id.incl_balance;
      View inclBalance = ViewBindings.findChildViewById(rootView, id);
      if (inclBalance == null) {
        break missingId;
      }
      // Same pattern as bill_info: the include root is null-checked, then wrapped in its own
      // binding at once.
      IncludeBalanceBottomBinding binding_inclBalance = IncludeBalanceBottomBinding.bind(inclBalance);

      id = R.id.include_sim_dunning_tip;
      View includeSimDunningTip = ViewBindings.findChildViewById(rootView, id);
      if (includeSimDunningTip == null) {
        break missingId;
      }
      // Third and last include; a failure in its nested bind also stops binding before
      // input_amount is checked.
      IncludeSimDunningTipBinding binding_includeSimDunningTip = IncludeSimDunningTipBinding.bind(includeSimDunningTip);

      id = R.id.input_amount;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view exception.
      TextInputEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_amount_selection;
      TextInputEditText inputAmountSelection = ViewBindings.findChildViewById(rootView, id);
      if (inputAmountSelection == null) {
        break missingId;
      }

      id = R.id.input_phone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.iqd_selection;
      TextView iqdSelection = ViewBindings.findChildViewById(rootView, id);
      if (iqdSelection == null) {
        break missingId;
      }

      id = R.id.lbl_fees;
      TextView lblFees = ViewBindings.findChildViewById(rootView, id);
      if (lblFees == null) {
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

      id = R.id.lbl_title_phone;
      TextView lblTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (lblTitlePhone == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // and it is the same object as activityRecharge.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, actionBack, actionNext,
          activityRecharge, barrierAmount, binding_billInfo, border, boxAmount, boxAmountSelection,
          boxPhone, containerAdditionalFees, containerBoxAmount, containerPhone, countryBox, icArrow,
          icSwitch, icVisaFees, binding_inclBalance, binding_includeSimDunningTip, inputAmount,
          inputAmountSelection, inputPhone, iqdSelection, lblFees, lblRechargeTo, lblTitle,
          lblTitlePhone, tabLayout);
    }
    // getResourceName gives the full package:id/entry name of the failing id, e.g. one ending in
    // id/tab_layout when only the tab layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
