/*
 * Binds the about screen's layout to typed fields so callers reach its views without looking them
 * up by id. The inflate overloads inflate R.layout.activity_about and pass its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the toolbar view in its own
 * ToolbarBinding, and hands everything to the private constructor. Instances come only from bind,
 * so each public field is set once and is final. A child that cannot be found stops binding with a
 * NullPointerException that names that id's resource.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mobi.foo.zain.R;

/**
 * Exposes four buttons, four text views and the nested toolbar binding as public final fields,
 * while the root stays private behind getRoot.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, so a root of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionClear;

  @NonNull
  public final Button actionCopyId;

  @NonNull
  public final Button actionLogManager;

  @NonNull
  public final Button actionSoftware;

  @NonNull
  public final TextView appBuild;

  @NonNull
  public final TextView appEnvironment;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView installationId;

  /**
   * Stored as a ToolbarBinding rather than a View, so callers reach the toolbar's own children
   * through that nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that every instance is built by bind, after each argument has been checked for
   * null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Button actionClear, @NonNull Button actionCopyId, @NonNull Button actionLogManager, @NonNull Button actionSoftware, @NonNull TextView appBuild, @NonNull TextView appEnvironment, @NonNull TextView appVersion, @NonNull TextView installationId, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.actionCopyId = actionCopyId;
    this.actionLogManager = actionLogManager;
    this.actionSoftware = actionSoftware;
    this.appBuild = appBuild;
    this.appEnvironment = appEnvironment;
    this.appVersion = appVersion;
    this.installationId = installationId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root and not parent, which bind needs; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so on a break id still holds the first view that was
    // not found and later lookups are skipped.
    missingId: {
      id = R.id.action_clear;
      Button actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.action_copy_id;
      Button actionCopyId = ViewBindings.findChildViewById(rootView, id);
      if (actionCopyId == null) {
        break missingId;
      }

      id = R.id.action_log_manager;
      Button actionLogManager = ViewBindings.findChildViewById(rootView, id);
      if (actionLogManager == null) {
        break missingId;
      }

      id = R.id.action_software;
      Button actionSoftware = ViewBindings.findChildViewById(rootView, id);
      if (actionSoftware == null) {
        break missingId;
      }

      id = R.id.app_build;
      TextView appBuild = ViewBindings.findChildViewById(rootView, id);
      if (appBuild == null) {
        break missingId;
      }

      id = R.id.app_environment;
      TextView appEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (appEnvironment == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.installation_id;
      TextView installationId = ViewBindings.findChildViewById(rootView, id);
      if (installationId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found; the nested binding's bind then works on
      // that view alone.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityAboutBinding((LinearLayout) rootView, actionClear, actionCopyId, actionLogManager, actionSoftware, appBuild, appEnvironment, appVersion, installationId, binding_toolbar);
    }
    // Reached only by a break. For example, if action_copy_id is absent, id is R.id.action_copy_id
    // here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
