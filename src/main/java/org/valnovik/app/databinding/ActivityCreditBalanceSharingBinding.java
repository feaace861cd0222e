/*
 * Holds typed references to the views of the credit balance sharing screen. inflate builds the
 * view tree from its layout resource and passes it to bind, which finds each required child by ID
 * and returns one object holding all of them. bind checks the children one at a time in a fixed
 * order inside a labeled block. The first lookup that returns null breaks out, and the ID left in
 * the shared local id becomes the resource name in the thrown NullPointerException. The root must
 * be a ConstraintLayout, because it is cast both for rootView and for the activitySettings field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

/**
 * The constructor is private and every field is final, so instances come only from bind or the
 * inflate overloads and never change after they are built.
 */
public final class ActivityCreditBalanceSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  @NonNull
  public final ShadowButton actionNext;

  @NonNull
  public final ConstraintLayout activitySettings;

  /**
   * balanceInfo is a nested binding over an included layout rather than a view, so that layout's
   * children are reached through it.
   */
  @NonNull
  public final IncludeMyBalanceBinding balanceInfo;

  @NonNull
  public final ImageView border;

  @NonNull
  public final TextInputLayout boxAmountSelection;

  @NonNull
  public final TextInputLayout boxPhone;

  @NonNull
  public final ConstraintLayout containerBoxAmount;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final TextView countryBox;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextInputEditText inputAmountSelection;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextView iqdSelection;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitlePhone;

  @NonNull
  public final TextView lblTransferCreditTo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  /**
   * Only stores the references; every null check has already run in bind, which is why the
   * parameters can be marked non-null.
   */
  private ActivityCreditBalanceSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionBack, @NonNull ShadowButton actionNext,
      @NonNull ConstraintLayout activitySettings, @NonNull IncludeMyBalanceBinding balanceInfo,
      @NonNull ImageView border, @NonNull TextInputLayout boxAmountSelection,
      @NonNull TextInputLayout boxPhone, @NonNull ConstraintLayout containerBoxAmount,
      @NonNull ConstraintLayout containerPhone, @NonNull TextView countryBox,
      @NonNull ImageView icArrow, @NonNull TextInputEditText inputAmountSelection,
      @NonNull TextInputEditText inputPhone, @NonNull TextView iqdSelection,
      @NonNull TextView lblTitle, @NonNull TextView lblTitlePhone,
      @NonNull TextView lblTransferCreditTo, @NonNull TabLayout tabLayout, @NonNull View view) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionNext = actionNext;
    this.activitySettings = activitySettings;
    this.balanceInfo = balanceInfo;
    this.border = border;
    this.boxAmountSelection = boxAmountSelection;
    this.boxPhone = boxPhone;
    this.containerBoxAmount = containerBoxAmount;
    this.containerPhone = containerPhone;
    this.countryBox = countryBox;
    this.icArrow = icArrow;
    this.inputAmountSelection = inputAmountSelection;
    this.inputPhone = inputPhone;
    this.iqdSelection = iqdSelection;
    this.lblTitle = lblTitle;
    this.lblTitlePhone = lblTitlePhone;
    this.lblTransferCreditTo = lblTransferCreditTo;
    this.tabLayout = tabLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditBalanceSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated without a parent's layout params and
    // attached nowhere; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditBalanceSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand keeps root as the layout's own view,
    // while a non-null parent still supplies its layout params. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_credit_balance_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditBalanceSharingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Each step sets id before it searches, so the order of the checks decides which view is
    // reported. For example, if action_back and action_next are both absent, the error names
    // action_back.
    missingId: {
      id = R.id.action_back;
      // findChildViewById searches the views below rootView, so these IDs can sit at any depth
      // under the root but not on the root itself.
      ImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_next;
      ShadowButton actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      // No lookup is needed because the root is itself the activitySettings container. If the
      // layout's root is some other type, this cast throws ClassCastException, not the
      // NullPointerException below.
      ConstraintLayout activitySettings = (ConstraintLayout) rootView;

      id = R.id.balance_info;
      View balanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfo == null) {
        break missingId;
      }
      // The include's root is found by the include's ID, and the binding built over it, not the
      // raw view, is what the balanceInfo field exposes.
      IncludeMyBalanceBinding binding_balanceInfo = IncludeMyBalanceBinding.bind(balanceInfo);

      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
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

      id = R.id.lbl_transfer_credit_to;
      TextView lblTransferCreditTo = ViewBindings.findChildViewById(rootView, id);
      if (lblTransferCreditTo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same rootView goes in both as the root and,
      // already cast, as activitySettings.
      return new ActivityCreditBalanceSharingBinding((ConstraintLayout) rootView, actionBack,
          actionNext, activitySettings, binding_balanceInfo, border, boxAmountSelection, boxPhone,
          containerBoxAmount, containerPhone, countryBox, icArrow, inputAmountSelection, inputPhone,
          iqdSelection, lblTitle, lblTitlePhone, lblTransferCreditTo, tabLayout, view);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
