/*
 * Holds typed references to the views of the fragment_register layout, so callers use fields
 * instead of repeated id lookups. Callers get an instance from inflate, which builds the view tree
 * and passes its root to bind, or by calling bind on a root that is already inflated. bind looks
 * up each required child in a fixed order and throws on the first one it cannot find, so a
 * returned instance has every field set. The password criteria box is exposed as its own nested
 * binding rather than as a plain view.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the same object as fragmentRegistration.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionContinue;

  @NonNull
  public final TextView actionForgotPwd;

  @NonNull
  public final TextView actionLogin;

  @NonNull
  public final TextInputLayout boxName;

  @NonNull
  public final TextInputLayout boxPhone;

  @NonNull
  public final TextInputLayout boxPwd;

  @NonNull
  public final TextInputLayout boxPwdConfirm;

  @NonNull
  public final ConstraintLayout containerPhone;

  @NonNull
  public final TextView countryBox;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it duplicates getRoot.
   */
  @NonNull
  public final ConstraintLayout fragmentRegistration;

  /**
   * Nested binding built from the view at R.id.include_pwd_criteria; reach that layout's children
   * through this object, not through this class.
   */
  @NonNull
  public final IncludeFormCriteriaBoxBinding includePwdCriteria;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputPhone;

  @NonNull
  public final TextInputEditText inputPwd;

  @NonNull
  public final TextInputEditText inputPwdConfirm;

  @NonNull
  public final TextView lblTitle;

  /**
   * A ConstraintLayout Group is not drawn itself; it applies visibility and elevation changes to
   * the views it references.
   */
  @NonNull
  public final Group loginRegisterGroup;

  @NonNull
  public final TextView tvOr;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a view.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionContinue, @NonNull TextView actionForgotPwd,
      @NonNull TextView actionLogin, @NonNull TextInputLayout boxName,
      @NonNull TextInputLayout boxPhone, @NonNull TextInputLayout boxPwd,
      @NonNull TextInputLayout boxPwdConfirm, @NonNull ConstraintLayout containerPhone,
      @NonNull TextView countryBox, @NonNull ConstraintLayout fragmentRegistration,
      @NonNull IncludeFormCriteriaBoxBinding includePwdCriteria,
      @NonNull TextInputEditText inputName, @NonNull TextInputEditText inputPhone,
      @NonNull TextInputEditText inputPwd, @NonNull TextInputEditText inputPwdConfirm,
      @NonNull TextView lblTitle, @NonNull Group loginRegisterGroup, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.actionContinue = actionContinue;
    this.actionForgotPwd = actionForgotPwd;
    this.actionLogin = actionLogin;
    this.boxName = boxName;
    this.boxPhone = boxPhone;
    this.boxPwd = boxPwd;
    this.boxPwdConfirm = boxPwdConfirm;
    this.containerPhone = containerPhone;
    this.countryBox = countryBox;
    this.fragmentRegistration = fragmentRegistration;
    this.includePwdCriteria = includePwdCriteria;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputPwd = inputPwd;
    this.inputPwdConfirm = inputPwdConfirm;
    this.lblTitle = lblTitle;
    this.loginRegisterGroup = loginRegisterGroup;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because inflate would otherwise
    // return the parent instead of the layout root, and bind needs the layout root; passing the
    // parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, so when several views are missing the error names the first one
    // checked. For example, if box_phone were absent, the first four lookups succeed, id still
    // holds R.id.box_phone at the break, and the exception names box_phone.
    missingId: {
      id = R.id.action_continue;
      ShadowButton actionContinue = ViewBindings.findChildViewById(rootView, id);
      if (actionContinue == null) {
        break missingId;
      }

      id = R.id.action_forgot_pwd;
      TextView actionForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPwd == null) {
        break missingId;
      }

      id = R.id.action_login;
      TextView actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.box_name;
      TextInputLayout boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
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

      id = R.id.box_pwd_confirm;
      TextInputLayout boxPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (boxPwdConfirm == null) {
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

      // The root is cast, not looked up, so this step leaves id unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout fragmentRegistration = (ConstraintLayout) rootView;

      id = R.id.include_pwd_criteria;
      View includePwdCriteria = ViewBindings.findChildViewById(rootView, id);
      if (includePwdCriteria == null) {
        break missingId;
      }
      // The include's root is found by the include tag's id and then handed to the nested class's
      // own bind.
      IncludeFormCriteriaBoxBinding binding_includePwdCriteria = IncludeFormCriteriaBoxBinding.bind(includePwdCriteria);

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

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

      id = R.id.input_pwd_confirm;
      TextInputEditText inputPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPwdConfirm == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.login_register_group;
      Group loginRegisterGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterGroup == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // private rootView field.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, actionContinue,
          actionForgotPwd, actionLogin, boxName, boxPhone, boxPwd, boxPwdConfirm, containerPhone,
          countryBox, fragmentRegistration, binding_includePwdCriteria, inputName, inputPhone,
          inputPwd, inputPwdConfirm, lblTitle, loginRegisterGroup, tvOr);
    }
    // Turns the numeric id into its resource name so the message is readable; getResourceName
    // throws Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
