/*
 * Binds the activity_landing_page layout, exposing its login, register and language controls, the
 * background image and an included welcome section. The inflate overloads inflate the layout and
 * hand the root to bind(). bind() looks up each child by ID, wraps the include in an
 * IncludeWelcomeBinding, and reuses the root itself as activityLandingPage. The first absent ID
 * aborts binding with a NullPointerException, so a built instance has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionLanguage;

  @NonNull
  public final Button actionLogin;

  @NonNull
  public final MaterialButton actionRegisterNow;

  /**
   * The same object as rootView and getRoot(). bind() gets it by casting the root, not by an ID
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout activityLandingPage;

  /**
   * A ConstraintLayout Group holds no children of its own but refers to other views by ID. Its
   * visibility setting is applied to those referenced views.
   */
  @NonNull
  public final Group grLanguage;

  /**
   * Binding of the included welcome layout, not a view. bind() builds it from the view with ID
   * include_wel.
   */
  @NonNull
  public final IncludeWelcomeBinding includeWel;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final TextView tvDoNotHaveAccount;

  @NonNull
  public final TextView tvLanguage;

  private ActivityLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionLanguage, @NonNull Button actionLogin,
      @NonNull MaterialButton actionRegisterNow,
      @NonNull ConstraintLayout activityLandingPage, @NonNull Group grLanguage,
      @NonNull IncludeWelcomeBinding includeWel, @NonNull ShapeableImageView ivBackground,
      @NonNull TextView tvDoNotHaveAccount, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.actionLanguage = actionLanguage;
    this.actionLogin = actionLogin;
    this.actionRegisterNow = actionRegisterNow;
    this.activityLandingPage = activityLandingPage;
    this.grLanguage = grLanguage;
    this.includeWel = includeWel;
    this.ivBackground = ivBackground;
    this.tvDoNotHaveAccount = tvDoNotHaveAccount;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching, if requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_language;
      ImageView actionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (actionLanguage == null) {
        break missingId;
      }

      id = R.id.action_login;
      Button actionLogin = ViewBindings.findChildViewById(rootView, id);
      if (actionLogin == null) {
        break missingId;
      }

      id = R.id.action_register_now;
      MaterialButton actionRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (actionRegisterNow == null) {
        break missingId;
      }

      // No lookup is done for this field. The cast runs mid-way, so a root that is not a
      // ConstraintLayout throws ClassCastException before gr_language and later IDs are checked.
      ConstraintLayout activityLandingPage = (ConstraintLayout) rootView;

      id = R.id.gr_language;
      Group grLanguage = ViewBindings.findChildViewById(rootView, id);
      if (grLanguage == null) {
        break missingId;
      }

      id = R.id.include_wel;
      // Found as a plain View because it is the root of an included layout.
      // IncludeWelcomeBinding.bind() then binds its children, and anything it throws ends this
      // bind() before the remaining lookups run.
      View includeWel = ViewBindings.findChildViewById(rootView, id);
      if (includeWel == null) {
        break missingId;
      }
      IncludeWelcomeBinding binding_includeWel = IncludeWelcomeBinding.bind(includeWel);

      id = R.id.iv_background;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tv_do_not_have_account;
      TextView tvDoNotHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ActivityLandingPageBinding((ConstraintLayout) rootView, actionLanguage, actionLogin,
          actionRegisterNow, activityLandingPage, grLanguage, binding_includeWel, ivBackground,
          tvDoNotHaveAccount, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
