/*
 * Gives typed access to the views of the activity_settings layout, whose root is a LinearLayout.
 * Besides plain views it holds two nested bindings, one for the toolbar and one for the view under
 * include_tip, each built from the view found under its id. inflate creates the tree and delegates
 * to bind. bind runs ten lookups in a fixed order and throws naming the first missing id, so a
 * returned instance is complete.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import mobi.foo.zain.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionLogout;

  @NonNull
  public final Button actionUpdateName;

  /**
   * Holds the nested IncludeSimUpgradeTipBinding that bind builds from the view with id
   * include_tip, not that view itself.
   */
  @NonNull
  public final IncludeSimUpgradeTipBinding includeTip;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivSamany;

  @NonNull
  public final ImageView ivZainfi;

  @NonNull
  public final EpoxyRecyclerView settingsList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUsername;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button actionLogout, @NonNull Button actionUpdateName, @NonNull IncludeSimUpgradeTipBinding includeTip, @NonNull ImageView ivProfilePic, @NonNull ImageView ivSamany, @NonNull ImageView ivZainfi, @NonNull EpoxyRecyclerView settingsList, @NonNull ToolbarBinding toolbar, @NonNull TextView tvPhoneNumber, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.actionLogout = actionLogout;
    this.actionUpdateName = actionUpdateName;
    this.includeTip = includeTip;
    this.ivProfilePic = ivProfilePic;
    this.ivSamany = ivSamany;
    this.ivZainfi = ivZainfi;
    this.settingsList = settingsList;
    this.toolbar = toolbar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view, and the optional parent only lends layout params. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Ten ids are checked alphabetically, from action_logout to tv_username. id is assigned before
    // each search, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.action_logout;
      Button actionLogout = ViewBindings.findChildViewById(rootView, id);
      if (actionLogout == null) {
        break missingId;
      }

      id = R.id.action_update_name;
      Button actionUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (actionUpdateName == null) {
        break missingId;
      }

      id = R.id.include_tip;
      View includeTip = ViewBindings.findChildViewById(rootView, id);
      if (includeTip == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their view is found.
      // IncludeSimUpgradeTipBinding.bind, and later ToolbarBinding.bind, therefore run before the
      // remaining lookups. If tv_username is absent, both have already run when the exception is
      // thrown.
      IncludeSimUpgradeTipBinding binding_includeTip = IncludeSimUpgradeTipBinding.bind(includeTip);

      id = R.id.iv_profile_pic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_samany;
      ImageView ivSamany = ViewBindings.findChildViewById(rootView, id);
      if (ivSamany == null) {
        break missingId;
      }

      id = R.id.iv_zainfi;
      ImageView ivZainfi = ViewBindings.findChildViewById(rootView, id);
      if (ivZainfi == null) {
        break missingId;
      }

      id = R.id.settings_list;
      EpoxyRecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, matching getRoot's return type. Any other root type
      // throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, actionLogout, actionUpdateName, binding_includeTip, ivProfilePic, ivSamany, ivZainfi, settingsList, binding_toolbar, tvPhoneNumber, tvUsername);
    }
    // For a missing iv_profile_pic, the message reads Missing required view with ID: followed by
    // the full resource name ending in id/iv_profile_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
