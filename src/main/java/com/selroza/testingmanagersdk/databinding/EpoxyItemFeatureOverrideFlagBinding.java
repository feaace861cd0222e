/*
 * Binds the epoxy_item_feature_override_flag row layout, exposing a CheckBox and a TextView under
 * a ConstraintLayout root. inflate builds it without a parent and hands the root to bind, which
 * checks both views in order and throws naming the first one not found.
 */
package com.selroza.testingmanagersdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.foo.zain.R;

public final class EpoxyItemFeatureOverrideFlagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFlagState;

  @NonNull
  public final TextView tvFeatureFlag;

  public EpoxyItemFeatureOverrideFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbFlagState, @NonNull TextView tvFeatureFlag) {
    this.rootView = rootView;
    this.cbFlagState = cbFlagState;
    this.tvFeatureFlag = tvFeatureFlag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemFeatureOverrideFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.epoxy_item_feature_override_flag, null, false));
  }

  @NonNull
  public static EpoxyItemFeatureOverrideFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so if both views are missing the message names
      // cb_flag_state.
      id = R.id.cb_flag_state;
      CheckBox cbFlagState = rootView.findViewById(id);
      if (cbFlagState == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails the generic findViewById cast with
      // ClassCastException before the null check.
      id = R.id.tv_feature_flag;
      TextView tvFeatureFlag = rootView.findViewById(id);
      if (tvFeatureFlag == null) {
        break missingId;
      }

      return new EpoxyItemFeatureOverrideFlagBinding((ConstraintLayout) rootView, cbFlagState,
          tvFeatureFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
