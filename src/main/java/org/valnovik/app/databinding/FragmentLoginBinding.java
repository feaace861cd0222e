/*
 * Binds the views of R.layout.fragment_login into one object of final fields, with a
 * NestedScrollView at the root. Callers either go through one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and throws at the first one that is absent. A returned binding
 * therefore has every field set, and the fields never change after the private constructor assigns
 * them.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

/**
 * Holds one reference per bound view; the fragmentLogin field and getRoot give back the same
 * NestedScrollView, because bind passes rootView for both.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot from the
   * ViewBinding interface.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton actionFingerprint;

  @NonNull
  public final Button actionForgotPwd;

  @NonNull
  public final ShadowButton actionLogin;

  @NonNull
  public final ConstraintLayout biometricContainer;

  @NonNull
  public final TextInputLayout boxPhone;

  @NonNull
  public final TextInputLayout boxPwd;

  @NonNull
  public final AppCompatCheckBox cbKeepMe;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final TextView countryBox;

  @NonNull
  public final View dividerOrLeft;

  @NonNull
  public final View dividerOrRight;

  /**
   * Not looked up by id: bind sets it to rootView itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView fragmentLogin;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputEditText inputPwd;

  @NonNull
  public final TextView lblOr;

  @NonNull
  public final TextView lblTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has checked every argument for
   * null before calling it.
   */
  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton actionFingerprint, @NonNull Button actionForgotPwd,
      @NonNull ShadowButton actionLogin, @NonNull ConstraintLayout biometricContainer,
      @NonNull TextInputLayout boxPhone, @NonNull TextInputLayout boxPwd,
      @NonNull AppCompatCheckBox cbKeepMe, @NonNull ConstraintLayout containerPhone,
      @NonNull TextView countryBox, @NonNull View dividerOrLeft, @NonNull View dividerOrRight,
      @NonNull NestedScrollView fragmentLogin, @NonNull TextInputEditText inputPhone,
      @NonNull TextInputEditText inputPwd, @NonNull TextView lblOr, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.actionFingerprint = actionFingerprint;
    this.actionForgotPwd = actionForgotPwd;
    this.actionLogin = actionLogin;
    this.biometricContainer = biometricContainer;
    this.boxPhone = boxPhone;
    this.boxPwd = boxPwd;
    this.cbKeepMe = cbKeepMe;
    this.containerPhone = containerPhone;
    this.countryBox = countryBox;
    this.dividerOrLeft = dividerOrLeft;
    this.dividerOrRight = dividerOrRight;
    this.fragmentLogin = fragmentLogin;
    this.inputPhone = inputPhone;
    this.inputPwd = inputPwd;
    this.lblOr = lblOr;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent only supplies
    // LayoutParams for the root, and attaching is done separately below, so the view returned here
    // is the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing view still throws after root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    // break missingId leaves this labeled block, skipping the return, and falls through to the
    // throw with id still holding the lookup that failed. For example, if box_pwd is absent, the
    // first five lookups succeed, id is R.id.box_pwd when the break runs, and the message names
    // that resource.
    missingId: {
      id = R.id.action_fingerprint;
      // The found view is assigned to the declared type without a check, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      MaterialButton actionFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (actionFingerprint == null) {
        break missingId;
      }

      id = R.id.action_forgot_pwd;
      Button actionForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPwd == null) {
        break missingId;
      }

      id = R.id.action_login;
      ShadowButton actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.biometric_container;
      ConstraintLayout biometricContainer = ViewBindings.findChildViewById(rootView, id);
      if (biometricContainer == null) {
        break missingId;
      }

      id = R.id.box_phone;
      TextInputLayout boxPhone = ViewBindings.findChildViewById(rootView, id);
      if (boxPhone == null) {
        break missingId;
      }

      id = R.id.box_pwd;
      TextInputLayout boxPwd = ViewBindings.findChildViewById(rootView, id);
      if (boxPwd == null) {
        break missingId;
      }

      id = R.id.cb_keep_me;
      AppCompatCheckBox cbKeepMe = ViewBindings.findChildViewById(rootView, id);
      if (cbKeepMe == null) {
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

      id = R.id.divider_or_left;
      View dividerOrLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrLeft == null) {
        break missingId;
      }

      id = R.id.divider_or_right;
      View dividerOrRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrRight == null) {
        break missingId;
      }

      // The root is cast here, not searched. This runs only after the eleven lookups above
      // succeed, so a root that is not a NestedScrollView throws ClassCastException only when all
      // those views exist.
      NestedScrollView fragmentLogin = (NestedScrollView) rootView;

      id = R.id.input_phone;
      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      TextInputEditText inputPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd == null) {
        break missingId;
      }

      id = R.id.lbl_or;
      TextView lblOr = ViewBindings.findChildViewById(rootView, id);
      if (lblOr == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new FragmentLoginBinding((NestedScrollView) rootView, actionFingerprint,
          actionForgotPwd, actionLogin, biometricContainer, boxPhone, boxPwd, cbKeepMe,
          containerPhone, countryBox, dividerOrLeft, dividerOrRight, fragmentLogin, inputPhone,
          inputPwd, lblOr, lblTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no partly filled binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
