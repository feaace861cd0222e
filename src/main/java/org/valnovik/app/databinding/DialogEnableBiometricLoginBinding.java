/*
 * Binds the dialog_enable_biometric_login layout to an object holding its cancel button, its
 * enable/disable ShadowButton, an image, and two text views. An inflate overload or a direct bind
 * call supplies the root view. bind then looks up each child by id and constructs the binding only
 * when all five are present. Fields are final and non-null once bind returns, and getRoot returns
 * the ConstraintLayout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogEnableBiometricLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ShadowButton actionEnableDisable;

  /**
   * Holds the view found under R.id.iv_biometeric_login. Field and id spellings must match the
   * layout exactly for the lookup to succeed.
   */
  @NonNull
  public final ImageView ivBiometericLogin;

  /**
   * Holds the view found under R.id.tv_descreption. Renaming the id in the layout without updating
   * this lookup makes bind throw.
   */
  @NonNull
  public final TextView tvDescreption;

  @NonNull
  public final TextView tvTitle;

  private DialogEnableBiometricLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionCancel, @NonNull ShadowButton actionEnableDisable,
      @NonNull ImageView ivBiometericLogin, @NonNull TextView tvDescreption,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionEnableDisable = actionEnableDisable;
    this.ivBiometericLogin = ivBiometericLogin;
    this.tvDescreption = tvDescreption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnableBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnableBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only. Passing false here means the inflater
    // returns the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_enable_biometric_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnableBiometricLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.action_cancel;
      // Lookups run in declaration order, and the first missing id ends the search with a break.
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_enable_disable;
      ShadowButton actionEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (actionEnableDisable == null) {
        break missingId;
      }

      id = R.id.iv_biometeric_login;
      ImageView ivBiometericLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivBiometericLogin == null) {
        break missingId;
      }

      id = R.id.tv_descreption;
      TextView tvDescreption = ViewBindings.findChildViewById(rootView, id);
      if (tvDescreption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all five children are found. rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogEnableBiometricLoginBinding((ConstraintLayout) rootView, actionCancel,
          actionEnableDisable, ivBiometericLogin, tvDescreption, tvTitle);
    }
    // id carries the id of the failed lookup. For example, a missing tv_title fails only after the
    // other four are found, and the message then names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
