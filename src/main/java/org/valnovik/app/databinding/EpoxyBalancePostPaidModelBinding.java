/*
 * Binds the epoxy_balance_post_paid_model layout, whose root is a
 * ConstraintLayoutWithDisableSupport holding the actionPayBill Button, a ConstraintLayout
 * container, a CardView, an ExpandableLayout, an arrow ImageView, a divider, a Barrier and
 * thirteen TextViews. Both inflate overloads hand the inflated root to bind, which resolves twenty
 * views by ID one after another and either builds the binding with all of them or throws for the
 * first ID it cannot find. The binding keeps no other state; its fields are fixed references into
 * that single view tree.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.valnovik.app.extra.views.disabled_view.ConstraintLayoutWithDisableSupport;

public final class EpoxyBalancePostPaidModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutWithDisableSupport rootView;

  @NonNull
  public final Button actionPayBill;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final CardView cardBalance;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView lblAdvanced;

  @NonNull
  public final TextView lblIqd;

  @NonNull
  public final TextView lblIqdAdvanced;

  @NonNull
  public final TextView lblIqdPastDue;

  @NonNull
  public final TextView lblIqdUmbilled;

  @NonNull
  public final TextView lblOverdue;

  @NonNull
  public final TextView lblPastDue;

  @NonNull
  public final TextView lblTotalBill;

  @NonNull
  public final TextView lblUmbilled;

  @NonNull
  public final TextView lblValueAdvanced;

  @NonNull
  public final TextView lblValuePastDue;

  @NonNull
  public final TextView lblValueTotal;

  @NonNull
  public final TextView lblValueUmbilled;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View, so it is found by ID like the
   * other children and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * Private: bind is the only caller, and it passes twenty views it has already null-checked, so
   * every public field is non-null once a binding exists.
   */
  private EpoxyBalancePostPaidModelBinding(
      @NonNull ConstraintLayoutWithDisableSupport rootView, @NonNull Button actionPayBill,
      @NonNull ConstraintLayout bgContainer, @NonNull CardView cardBalance,
      @NonNull View divider, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView imgArrow, @NonNull TextView lblAdvanced, @NonNull TextView lblIqd,
      @NonNull TextView lblIqdAdvanced, @NonNull TextView lblIqdPastDue,
      @NonNull TextView lblIqdUmbilled, @NonNull TextView lblOverdue,
      @NonNull TextView lblPastDue, @NonNull TextView lblTotalBill, @NonNull TextView lblUmbilled,
      @NonNull TextView lblValueAdvanced, @NonNull TextView lblValuePastDue,
      @NonNull TextView lblValueTotal, @NonNull TextView lblValueUmbilled,
      @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.actionPayBill = actionPayBill;
    this.bgContainer = bgContainer;
    this.cardBalance = cardBalance;
    this.divider = divider;
    this.expandableLayout = expandableLayout;
    this.imgArrow = imgArrow;
    this.lblAdvanced = lblAdvanced;
    this.lblIqd = lblIqd;
    this.lblIqdAdvanced = lblIqdAdvanced;
    this.lblIqdPastDue = lblIqdPastDue;
    this.lblIqdUmbilled = lblIqdUmbilled;
    this.lblOverdue = lblOverdue;
    this.lblPastDue = lblPastDue;
    this.lblTotalBill = lblTotalBill;
    this.lblUmbilled = lblUmbilled;
    this.lblValueAdvanced = lblValueAdvanced;
    this.lblValuePastDue = lblValuePastDue;
    this.lblValueTotal = lblValueTotal;
    this.lblValueUmbilled = lblValueUmbilled;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyBalancePostPaidModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBalancePostPaidModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; a non-null parent
    // still supplies layout params, and the manual addView below requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_balance_post_paid_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBalancePostPaidModelBinding bind(@NonNull View rootView) {
    // id holds the most recent ID looked up and lives outside the labeled block, so the code after
    // it knows which of the twenty lookups failed.
    int id;
    missingId: {
      id = R.id.action_pay_bill;
      Button actionPayBill = ViewBindings.findChildViewById(rootView, id);
      if (actionPayBill == null) {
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

      id = R.id.divider;
      // Because the target is View, no class check applies to this lookup; the other lookups fail
      // with ClassCastException if the view with that ID has a different class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // ExpandableLayout comes from an external library; like the other views it is required, so a
      // layout variant without it cannot be bound.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.lbl_advanced;
      TextView lblAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (lblAdvanced == null) {
        break missingId;
      }

      id = R.id.lbl_iqd;
      TextView lblIqd = ViewBindings.findChildViewById(rootView, id);
      if (lblIqd == null) {
        break missingId;
      }

      id = R.id.lbl_iqd_advanced;
      TextView lblIqdAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (lblIqdAdvanced == null) {
        break missingId;
      }

      id = R.id.lbl_iqd_past_due;
      TextView lblIqdPastDue = ViewBindings.findChildViewById(rootView, id);
      if (lblIqdPastDue == null) {
        break missingId;
      }

      id = R.id.lbl_iqd_umbilled;
      TextView lblIqdUmbilled = ViewBindings.findChildViewById(rootView, id);
      if (lblIqdUmbilled == null) {
        break missingId;
      }

      id = R.id.lbl_overdue;
      TextView lblOverdue = ViewBindings.findChildViewById(rootView, id);
      if (lblOverdue == null) {
        break missingId;
      }

      id = R.id.lbl_past_due;
      TextView lblPastDue = ViewBindings.findChildViewById(rootView, id);
      if (lblPastDue == null) {
        break missingId;
      }

      id = R.id.lbl_total_bill;
      TextView lblTotalBill = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalBill == null) {
        break missingId;
      }

      // Example: with lbl_total_bill found and lbl_umbilled absent, the break leaves id at
      // R.id.lbl_umbilled, none of the later views are looked up, and the thrown message ends with
      // that resource's name.
      id = R.id.lbl_umbilled;
      TextView lblUmbilled = ViewBindings.findChildViewById(rootView, id);
      if (lblUmbilled == null) {
        break missingId;
      }

      id = R.id.lbl_value_advanced;
      TextView lblValueAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (lblValueAdvanced == null) {
        break missingId;
      }

      id = R.id.lbl_value_past_due;
      TextView lblValuePastDue = ViewBindings.findChildViewById(rootView, id);
      if (lblValuePastDue == null) {
        break missingId;
      }

      id = R.id.lbl_value_total;
      TextView lblValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblValueTotal == null) {
        break missingId;
      }

      id = R.id.lbl_value_umbilled;
      TextView lblValueUmbilled = ViewBindings.findChildViewById(rootView, id);
      if (lblValueUmbilled == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; thirteen of them are TextViews, so a
      // swap would compile and silently bind the wrong label.
      return new EpoxyBalancePostPaidModelBinding((ConstraintLayoutWithDisableSupport) rootView,
          actionPayBill, bgContainer, cardBalance, divider, expandableLayout, imgArrow, lblAdvanced,
          lblIqd, lblIqdAdvanced, lblIqdPastDue, lblIqdUmbilled, lblOverdue, lblPastDue,
          lblTotalBill, lblUmbilled, lblValueAdvanced, lblValuePastDue, lblValueTotal,
          lblValueUmbilled, topBarrier);
    }
    // Reached only through a break; getResourceName supplies the readable package:type/entry name
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
