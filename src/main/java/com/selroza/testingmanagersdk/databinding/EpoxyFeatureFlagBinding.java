/*
 * Binds the epoxy_feature_flag row layout, exposing its root ConstraintLayout and one TextView.
 * bind checks the single required view and throws naming its id if it is absent, so a returned
 * binding has both fields set.
 */
package com.selroza.testingmanagersdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.foo.zain.R;

public final class EpoxyFeatureFlagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lblFeatureFlag;

  public EpoxyFeatureFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblFeatureFlag) {
    this.rootView = rootView;
    this.lblFeatureFlag = lblFeatureFlag;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.epoxy_feature_flag, null, false));
  }

  @NonNull
  public static EpoxyFeatureFlagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure message can only name lbl_feature_flag.
      id = R.id.lbl_feature_flag;
      TextView lblFeatureFlag = rootView.findViewById(id);
      if (lblFeatureFlag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new EpoxyFeatureFlagBinding((ConstraintLayout) rootView, lblFeatureFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
