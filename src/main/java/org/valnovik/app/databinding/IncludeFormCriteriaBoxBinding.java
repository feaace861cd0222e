/*
 * Binds the include_form_criteria_box layout by holding nine required child references, four
 * ImageViews and five TextViews, for direct access. The inflate overloads create the tree and
 * delegate to bind, which looks up the four image views first and then the five text views,
 * returning a binding only when every one is present. Callers get fixed references; the binding
 * keeps no other state and exposes the root through getRoot.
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

public final class IncludeFormCriteriaBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCriteria1Check;

  @NonNull
  public final ImageView ivCriteria2Check;

  @NonNull
  public final ImageView ivCriteria3Check;

  @NonNull
  public final ImageView ivCriteria4Check;

  @NonNull
  public final TextView lblCriteria1;

  @NonNull
  public final TextView lblCriteria2;

  @NonNull
  public final TextView lblCriteria3;

  @NonNull
  public final TextView lblCriteria4;

  @NonNull
  public final TextView lblTitle;

  private IncludeFormCriteriaBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCriteria1Check, @NonNull ImageView ivCriteria2Check,
      @NonNull ImageView ivCriteria3Check, @NonNull ImageView ivCriteria4Check,
      @NonNull TextView lblCriteria1, @NonNull TextView lblCriteria2, @NonNull TextView lblCriteria3,
      @NonNull TextView lblCriteria4, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.ivCriteria1Check = ivCriteria1Check;
    this.ivCriteria2Check = ivCriteria2Check;
    this.ivCriteria3Check = ivCriteria3Check;
    this.ivCriteria4Check = ivCriteria4Check;
    this.lblCriteria1 = lblCriteria1;
    this.lblCriteria2 = lblCriteria2;
    this.lblCriteria3 = lblCriteria3;
    this.lblCriteria4 = lblCriteria4;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFormCriteriaBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the result has no container-derived layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFormCriteriaBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent is used only for layout
    // parameters and the view is added below only when attachToParent is true; a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_form_criteria_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFormCriteriaBoxBinding bind(@NonNull View rootView) {
    // Holds the id being searched; each assignment precedes its lookup so the failure path can
    // report exactly which view is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, iv_criteria1_check to iv_criteria4_check, then lbl_criteria1
      // to lbl_criteria4 and lbl_title; only the first absent id is reported, so if
      // iv_criteria3_check and lbl_title are both missing the message names iv_criteria3_check.
      id = R.id.iv_criteria1_check;
      ImageView ivCriteria1Check = ViewBindings.findChildViewById(rootView, id);
      if (ivCriteria1Check == null) {
        break missingId;
      }

      id = R.id.iv_criteria2_check;
      ImageView ivCriteria2Check = ViewBindings.findChildViewById(rootView, id);
      if (ivCriteria2Check == null) {
        break missingId;
      }

      id = R.id.iv_criteria3_check;
      ImageView ivCriteria3Check = ViewBindings.findChildViewById(rootView, id);
      if (ivCriteria3Check == null) {
        break missingId;
      }

      id = R.id.iv_criteria4_check;
      ImageView ivCriteria4Check = ViewBindings.findChildViewById(rootView, id);
      if (ivCriteria4Check == null) {
        break missingId;
      }

      id = R.id.lbl_criteria1;
      TextView lblCriteria1 = ViewBindings.findChildViewById(rootView, id);
      if (lblCriteria1 == null) {
        break missingId;
      }

      id = R.id.lbl_criteria2;
      TextView lblCriteria2 = ViewBindings.findChildViewById(rootView, id);
      if (lblCriteria2 == null) {
        break missingId;
      }

      id = R.id.lbl_criteria3;
      TextView lblCriteria3 = ViewBindings.findChildViewById(rootView, id);
      if (lblCriteria3 == null) {
        break missingId;
      }

      id = R.id.lbl_criteria4;
      TextView lblCriteria4 = ViewBindings.findChildViewById(rootView, id);
      if (lblCriteria4 == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new IncludeFormCriteriaBoxBinding((ConstraintLayout) rootView, ivCriteria1Check,
          ivCriteria2Check, ivCriteria3Check, ivCriteria4Check, lblCriteria1, lblCriteria2,
          lblCriteria3, lblCriteria4, lblTitle);
    }
    // Reached only by break; the id is converted to its full resource name for the message and the
    // failure surfaces as NullPointerException rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
