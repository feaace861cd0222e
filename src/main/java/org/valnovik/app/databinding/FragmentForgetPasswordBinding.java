/*
 * Binds the fragment_forget_password layout: a NestedScrollView root holding phone entry views,
 * two buttons, a title and a tv_do_not_have_account label. inflate builds the layout and passes it
 * to bind. bind resolves all nine children by id in field order and throws a NullPointerException
 * naming the first one missing. Unlike the change-password binding, the fragment_forgot_pwd
 * ConstraintLayout is a child located by id, not the root. So getRoot() and fragmentForgotPwd are
 * different views.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button actionRegisterNow;

  @NonNull
  public final Button actionSendOtp;

  @NonNull
  public final TextInputLayout boxPhone;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final TextView countryBox;

  /**
   * A child found by id, distinct from rootView, which is the enclosing NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout fragmentForgotPwd;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvDoNotHaveAccount;

  private FragmentForgetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull Button actionRegisterNow, @NonNull Button actionSendOtp,
      @NonNull TextInputLayout boxPhone, @NonNull ConstraintLayout containerPhone,
      @NonNull TextView countryBox, @NonNull ConstraintLayout fragmentForgotPwd,
      @NonNull TextInputEditText inputPhone, @NonNull TextView lblTitle,
      @NonNull TextView tvDoNotHaveAccount) {
    this.rootView = rootView;
    this.actionRegisterNow = actionRegisterNow;
    this.actionSendOtp = actionSendOtp;
    this.boxPhone = boxPhone;
    this.containerPhone = containerPhone;
    this.countryBox = countryBox;
    this.fragmentForgotPwd = fragmentForgotPwd;
    this.inputPhone = inputPhone;
    this.lblTitle = lblTitle;
    this.tvDoNotHaveAccount = tvDoNotHaveAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Nine lookups in field order. The first null ends the block, so with both box_phone and
    // input_phone absent only box_phone is reported.
    missingId: {
      Button actionRegisterNow = ViewBindings.findChildViewById(rootView, R.id.action_register_now);
      if (actionRegisterNow == null) {
        id = R.id.action_register_now;
        break missingId;
      }

      Button actionSendOtp = ViewBindings.findChildViewById(rootView, R.id.action_send_otp);
      if (actionSendOtp == null) {
        id = R.id.action_send_otp;
        break missingId;
      }

      TextInputLayout boxPhone = ViewBindings.findChildViewById(rootView, R.id.box_phone);
      if (boxPhone == null) {
        id = R.id.box_phone;
        break missingId;
      }

      ConstraintLayout containerPhone = ViewBindings.findChildViewById(rootView, R.id.container_phone);
      if (containerPhone == null) {
        id = R.id.container_phone;
        break missingId;
      }

      TextView countryBox = ViewBindings.findChildViewById(rootView, R.id.country_box);
      if (countryBox == null) {
        id = R.id.country_box;
        break missingId;
      }

      // Looked up among the root's children rather than cast from the root. The ConstraintLayout
      // carrying this id must therefore sit below the NestedScrollView; the root's own id is not
      // matched.
      ConstraintLayout fragmentForgotPwd = ViewBindings.findChildViewById(rootView, R.id.fragment_forgot_pwd);
      if (fragmentForgotPwd == null) {
        id = R.id.fragment_forgot_pwd;
        break missingId;
      }

      TextInputEditText inputPhone = ViewBindings.findChildViewById(rootView, R.id.input_phone);
      if (inputPhone == null) {
        id = R.id.input_phone;
        break missingId;
      }

      TextView lblTitle = ViewBindings.findChildViewById(rootView, R.id.lbl_title);
      if (lblTitle == null) {
        id = R.id.lbl_title;
        break missingId;
      }

      TextView tvDoNotHaveAccount = ViewBindings.findChildViewById(rootView, R.id.tv_do_not_have_account);
      if (tvDoNotHaveAccount == null) {
        id = R.id.tv_do_not_have_account;
        break missingId;
      }

      // Each argument is known non-null here. Only the root cast to NestedScrollView can still
      // fail, with ClassCastException.
      return new FragmentForgetPasswordBinding((NestedScrollView) rootView, actionRegisterNow,
          actionSendOtp, boxPhone, containerPhone, countryBox, fragmentForgotPwd, inputPhone,
          lblTitle, tvDoNotHaveAccount);
    }
    // getResourceName converts the id for the message and throws Resources.NotFoundException
    // itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
