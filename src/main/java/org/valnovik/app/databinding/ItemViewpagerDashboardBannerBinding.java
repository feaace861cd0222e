/*
 * Wraps the item_viewpager_dashboard_banner layout, whose root is itself the banner
 * ShapeableImageView. bind performs no child lookup. It checks the root for null and stores that
 * same object as both the root and ivBanner.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

public final class ItemViewpagerDashboardBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivBanner;

  private ItemViewpagerDashboardBannerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerDashboardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerDashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned root is the image view itself; addView
    // does any attaching.
    View root = inflater.inflate(R.layout.item_viewpager_dashboard_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerDashboardBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivBanner is the root after a cast, not a child that was searched for, so getRoot() and
    // ivBanner return the same view. A root of another type throws ClassCastException here.
    ShapeableImageView ivBanner = (ShapeableImageView) rootView;

    return new ItemViewpagerDashboardBannerBinding((ShapeableImageView) rootView, ivBanner);
  }
}
