/*
 * Binds the five child views of the epoxy_cc_model layout: three text views, an ImageView and a
 * GradientTv. Both inflate overloads end in bind, which checks each id in turn and then either
 * builds the binding or throws a NullPointerException naming the first absent id. The fields are
 * final and are set once, in the private constructor.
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

import org.valnovik.app.extra.views.gradient_tv.GradientTv;

public final class EpoxyCcModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionEdit;

  @NonNull
  public final TextView ccDate;

  @NonNull
  public final TextView ccNumber;

  @NonNull
  public final ImageView icCc;

  @NonNull
  public final GradientTv lblStateCc;

  private EpoxyCcModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionEdit,
      @NonNull TextView ccDate, @NonNull TextView ccNumber, @NonNull ImageView icCc,
      @NonNull GradientTv lblStateCc) {
    this.rootView = rootView;
    this.actionEdit = actionEdit;
    this.ccDate = ccDate;
    this.ccNumber = ccNumber;
    this.icCc = icCc;
    this.lblStateCc = lblStateCc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyCcModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyCcModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does that only when asked, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.epoxy_cc_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyCcModelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.action_edit;
      TextView actionEdit = ViewBindings.findChildViewById(rootView, id);
      if (actionEdit == null) {
        break missingId;
      }

      id = R.id.cc_date;
      TextView ccDate = ViewBindings.findChildViewById(rootView, id);
      if (ccDate == null) {
        break missingId;
      }

      id = R.id.cc_number;
      TextView ccNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccNumber == null) {
        break missingId;
      }

      id = R.id.ic_cc;
      // The found view is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of returning null.
      ImageView icCc = ViewBindings.findChildViewById(rootView, id);
      if (icCc == null) {
        break missingId;
      }

      id = R.id.lbl_state_cc;
      GradientTv lblStateCc = ViewBindings.findChildViewById(rootView, id);
      if (lblStateCc == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new EpoxyCcModelBinding((ConstraintLayout) rootView, actionEdit, ccDate, ccNumber,
          icCc, lblStateCc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
