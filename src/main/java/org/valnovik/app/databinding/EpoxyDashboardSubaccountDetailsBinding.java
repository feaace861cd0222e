/*
 * Wraps one inflated layout in an object holding six TextView children. Both inflate overloads
 * pass the new tree to bind. bind looks up lblDescreption, lblExpiryDate, lblType, lblTypeDes,
 * lblValue and tvExpires in that order, all with ids from the imported R, and constructs the
 * binding only once all six are found. The first lookup that returns null ends the search with a
 * NullPointerException carrying that id's resource name.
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

public final class EpoxyDashboardSubaccountDetailsBinding implements ViewBinding {

  /**
   * The item's root, returned by getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDescreption;

  @NonNull
  public final TextView lblExpiryDate;

  @NonNull
  public final TextView lblType;

  @NonNull
  public final TextView lblTypeDes;

  @NonNull
  public final TextView lblValue;

  @NonNull
  public final TextView tvExpires;

  private EpoxyDashboardSubaccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblDescreption, @NonNull TextView lblExpiryDate, @NonNull TextView lblType,
      @NonNull TextView lblTypeDes, @NonNull TextView lblValue, @NonNull TextView tvExpires) {
    this.rootView = rootView;
    this.lblDescreption = lblDescreption;
    this.lblExpiryDate = lblExpiryDate;
    this.lblType = lblType;
    this.lblTypeDes = lblTypeDes;
    this.lblValue = lblValue;
    this.tvExpires = tvExpires;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyDashboardSubaccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyDashboardSubaccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_dashboard_subaccount_details, parent, false);
    // Inflation used false, so this is where attaching happens, and a true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyDashboardSubaccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this block with id holding the failed lookup, so if
    // lbl_type_des is absent the message names it even though the three views before it were
    // found.
    missingId: {
      id = R.id.lbl_descreption;
      TextView lblDescreption = ViewBindings.findChildViewById(rootView, id);
      if (lblDescreption == null) {
        break missingId;
      }

      id = R.id.lbl_expiry_date;
      TextView lblExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (lblExpiryDate == null) {
        break missingId;
      }

      id = R.id.lbl_type;
      TextView lblType = ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      id = R.id.lbl_type_des;
      TextView lblTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (lblTypeDes == null) {
        break missingId;
      }

      id = R.id.lbl_value;
      TextView lblValue = ViewBindings.findChildViewById(rootView, id);
      if (lblValue == null) {
        break missingId;
      }

      id = R.id.tv_expires;
      TextView tvExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvExpires == null) {
        break missingId;
      }

      return new EpoxyDashboardSubaccountDetailsBinding((ConstraintLayout) rootView, lblDescreption,
          lblExpiryDate, lblType, lblTypeDes, lblValue, tvExpires);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
