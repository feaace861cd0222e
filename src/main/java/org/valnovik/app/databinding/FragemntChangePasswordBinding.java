/*
 * Binds the fragemnt_change_password layout: a scrollable form with two password inputs and their
 * TextInputLayout boxes, a criteria box, a title, a LinearLayout and a ShadowButton. inflate
 * creates the layout. bind resolves every child by id in field order and stops at the first
 * missing one, whose resource name goes into a NullPointerException. fragmentUpdatePwd is the
 * NestedScrollView root itself. includePwdCriteria holds a nested IncludeFormCriteriaBoxBinding,
 * built from the included layout's root, rather than a plain view.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class FragemntChangePasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShadowButton actionSubmit;

  @NonNull
  public final TextInputLayout boxPwd;

  @NonNull
  public final TextInputLayout boxPwdConfirm;

  @NonNull
  public final LinearLayout container;

  /**
   * Same object as rootView and getRoot(), because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final NestedScrollView fragmentUpdatePwd;

  /**
   * A binding, not a view: reach the criteria box's children through this object's own fields.
   */
  @NonNull
  public final IncludeFormCriteriaBoxBinding includePwdCriteria;

  @NonNull
  public final TextInputEditText inputPwd;

  @NonNull
  public final TextInputEditText inputPwdConfirm;

  @NonNull
  public final TextView lblTitle;

  private FragemntChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull ShadowButton actionSubmit, @NonNull TextInputLayout boxPwd,
      @NonNull TextInputLayout boxPwdConfirm, @NonNull LinearLayout container,
      @NonNull NestedScrollView fragmentUpdatePwd,
      @NonNull IncludeFormCriteriaBoxBinding includePwdCriteria,
      @NonNull TextInputEditText inputPwd, @NonNull TextInputEditText inputPwdConfirm,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.actionSubmit = actionSubmit;
    this.boxPwd = boxPwd;
    this.boxPwdConfirm = boxPwdConfirm;
    this.container = container;
    this.fragmentUpdatePwd = fragmentUpdatePwd;
    this.includePwdCriteria = includePwdCriteria;
    this.inputPwd = inputPwd;
    this.inputPwdConfirm = inputPwdConfirm;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemntChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemntChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The optional addView then
    // attaches it to parent.
    View root = inflater.inflate(R.layout.fragemnt_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntChangePasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup exits to the shared throw on its first null, so later ids are not checked once
    // one is missing.
    missingId: {
      ShadowButton actionSubmit = ViewBindings.findChildViewById(rootView, R.id.action_submit);
      if (actionSubmit == null) {
        id = R.id.action_submit;
        break missingId;
      }

      TextInputLayout boxPwd = ViewBindings.findChildViewById(rootView, R.id.box_pwd);
      if (boxPwd == null) {
        id = R.id.box_pwd;
        break missingId;
      }

      TextInputLayout boxPwdConfirm = ViewBindings.findChildViewById(rootView, R.id.box_pwd_confirm);
      if (boxPwdConfirm == null) {
        id = R.id.box_pwd_confirm;
        break missingId;
      }

      // container is resolved through com.pririmex.R.id.container, not this app's R. The layout's
      // LinearLayout must carry the id value that constant holds.
      LinearLayout container = ViewBindings.findChildViewById(rootView, com.pririmex.R.id.container);
      if (container == null) {
        id = com.pririmex.R.id.container;
        break missingId;
      }

      // Needs no lookup or null check. A root that is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView fragmentUpdatePwd = (NestedScrollView) rootView;

      // The include's id is found on the included layout's root view. If that view is absent,
      // include_pwd_criteria is reported and the nested bind never runs.
      View includePwdCriteria = ViewBindings.findChildViewById(rootView, R.id.include_pwd_criteria);
      if (includePwdCriteria == null) {
        id = R.id.include_pwd_criteria;
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly and skips the
      // lookups for the input fields and title that follow.
      IncludeFormCriteriaBoxBinding binding_includePwdCriteria = IncludeFormCriteriaBoxBinding.bind(includePwdCriteria);

      TextInputEditText inputPwd = ViewBindings.findChildViewById(rootView, R.id.input_pwd);
      if (inputPwd == null) {
        id = R.id.input_pwd;
        break missingId;
      }

      TextInputEditText inputPwdConfirm = ViewBindings.findChildViewById(rootView, R.id.input_pwd_confirm);
      if (inputPwdConfirm == null) {
        id = R.id.input_pwd_confirm;
        break missingId;
      }

      TextView lblTitle = ViewBindings.findChildViewById(rootView, R.id.lbl_title);
      if (lblTitle == null) {
        id = R.id.lbl_title;
        break missingId;
      }

      return new FragemntChangePasswordBinding((NestedScrollView) rootView, actionSubmit, boxPwd,
          boxPwdConfirm, container, fragmentUpdatePwd, binding_includePwdCriteria, inputPwd,
          inputPwdConfirm, lblTitle);
    }
    // Only the first missing id is named. Fix layouts one id at a time if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
