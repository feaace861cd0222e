/*
 * Binds the epoxy_balance layout, whose root is a ConstraintLayoutWithDisableSupport containing a
 * Button, a CardView, four ConstraintLayout sections, three ImageViews and six TextViews. Callers
 * reach the views through the public final fields and the root through getRoot. Inflation always
 * goes through bind, which looks up every view by ID in a fixed order and either returns a fully
 * populated binding or throws naming the first missing ID, so no view field is left null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.disabled_view.ConstraintLayoutWithDisableSupport;

public final class EpoxyBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutWithDisableSupport rootView;

  @NonNull
  public final Button actionRecharge;

  @NonNull
  public final ConstraintLayout balanceSharing;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final ConstraintLayout combinedLayout;

  @NonNull
  public final ConstraintLayout extendValidity;

  @NonNull
  public final ImageView icSharing;

  @NonNull
  public final ImageView icValidity;

  @NonNull
  public final ImageView icWarning;

  @NonNull
  public final TextView lblBalanceSharing;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblExtendValidity;

  @NonNull
  public final TextView lblIqd;

  @NonNull
  public final TextView lblTop;

  @NonNull
  public final TextView lblValue;

  private EpoxyBalanceBinding(@NonNull ConstraintLayoutWithDisableSupport rootView,
      @NonNull Button actionRecharge, @NonNull ConstraintLayout balanceSharing,
      @NonNull ConstraintLayout bgContainer, @NonNull CardView cardBalance,
      @NonNull ConstraintLayout combinedLayout, @NonNull ConstraintLayout extendValidity,
      @NonNull ImageView icSharing, @NonNull ImageView icValidity, @NonNull ImageView icWarning,
      @NonNull TextView lblBalanceSharing, @NonNull TextView lblDescription,
      @NonNull TextView lblExtendValidity, @NonNull TextView lblIqd, @NonNull TextView lblTop,
      @NonNull TextView lblValue) {
    this.rootView = rootView;
    this.actionRecharge = actionRecharge;
    this.balanceSharing = balanceSharing;
    this.bgContainer = bgContainer;
    this.cardBalance = cardBalance;
    this.combinedLayout = combinedLayout;
    this.extendValidity = extendValidity;
    this.icSharing = icSharing;
    this.icValidity = icValidity;
    this.icWarning = icWarning;
    this.lblBalanceSharing = lblBalanceSharing;
    this.lblDescription = lblDescription;
    this.lblExtendValidity = lblExtendValidity;
    this.lblIqd = lblIqd;
    this.lblTop = lblTop;
    this.lblValue = lblValue;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it only uses a non-null parent to build the root's layout
    // params. addView then attaches on request, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.epoxy_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBalanceBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and kept outside the labeled block, so after any break it
    // names the failing view; the lookups run in field order and stop at the first miss.
    int id;
    missingId: {
      id = R.id.action_recharge;
      // The generic result is cast at this assignment, so a view that has this ID but is not a
      // Button throws ClassCastException here rather than the missing-ID error.
      Button actionRecharge = ViewBindings.findChildViewById(rootView, id);
      if (actionRecharge == null) {
        break missingId;
      }

      id = R.id.balance_sharing;
      ConstraintLayout balanceSharing = ViewBindings.findChildViewById(rootView, id);
      if (balanceSharing == null) {
        break missingId;
      }

      id = R.id.bg_container;
      ConstraintLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = R.id.card_balance;
      CardView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.combined_layout;
      ConstraintLayout combinedLayout = ViewBindings.findChildViewById(rootView, id);
      if (combinedLayout == null) {
        break missingId;
      }

      id = R.id.extend_validity;
      ConstraintLayout extendValidity = ViewBindings.findChildViewById(rootView, id);
      if (extendValidity == null) {
        break missingId;
      }

      id = R.id.ic_sharing;
      ImageView icSharing = ViewBindings.findChildViewById(rootView, id);
      if (icSharing == null) {
        break missingId;
      }

      id = R.id.ic_validity;
      ImageView icValidity = ViewBindings.findChildViewById(rootView, id);
      if (icValidity == null) {
        break missingId;
      }

      id = R.id.ic_warning;
      ImageView icWarning = ViewBindings.findChildViewById(rootView, id);
      if (icWarning == null) {
        break missingId;
      }

      id = R.id.lbl_balance_sharing;
      TextView lblBalanceSharing = ViewBindings.findChildViewById(rootView, id);
      if (lblBalanceSharing == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_extend_validity;
      TextView lblExtendValidity = ViewBindings.findChildViewById(rootView, id);
      if (lblExtendValidity == null) {
        break missingId;
      }

      // Example: if every view up to lbl_extend_validity is found but lbl_iqd is not, the break
      // leaves id equal to R.id.lbl_iqd and the message ends with the resource name for lbl_iqd.
      id = R.id.lbl_iqd;
      TextView lblIqd = ViewBindings.findChildViewById(rootView, id);
      if (lblIqd == null) {
        break missingId;
      }

      id = R.id.lbl_top;
      TextView lblTop = ViewBindings.findChildViewById(rootView, id);
      if (lblTop == null) {
        break missingId;
      }

      id = R.id.lbl_value;
      TextView lblValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValue == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView or ConstraintLayout type, so
      // reordering them would still compile but would bind labels to the wrong fields; the order
      // must match the constructor.
      return new EpoxyBalanceBinding((ConstraintLayoutWithDisableSupport) rootView, actionRecharge,
          balanceSharing, bgContainer, cardBalance, combinedLayout, extendValidity, icSharing,
          icValidity, icWarning, lblBalanceSharing, lblDescription, lblExtendValidity, lblIqd,
          lblTop, lblValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // error raised is a NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
