/*
 * Binds the activity_voucher layout into a holder of typed view references. inflate builds the
 * tree, adds it to a parent only when asked, and then delegates to bind. bind verifies each
 * required child in a fixed order and throws on the first one it cannot find. The root view also
 * fills one of the named fields, so activityVoucher and getRoot() return the same object.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.foo.zain.R;

public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  /**
   * Same instance as rootView; it is taken from the root, not found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout activityVoucher;

  @NonNull
  public final View border;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabsViewpager;

  private ActivityVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionBack, @NonNull ConstraintLayout activityVoucher,
      @NonNull View border, @NonNull TabLayout tabLayout, @NonNull ViewPager2 tabsViewpager) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.activityVoucher = activityVoucher;
    this.border = border;
    this.tabLayout = tabLayout;
    this.tabsViewpager = tabsViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through addView, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. For example, if
    // action_back exists but border does not, the message names border.
    missingId: {
      id = R.id.action_back;
      ImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so this field is filled from the root
      // itself. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout activityVoucher = (ConstraintLayout) rootView;

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_viewpager;
      ViewPager2 tabsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewpager == null) {
        break missingId;
      }

      return new ActivityVoucherBinding((ConstraintLayout) rootView, actionBack,
          activityVoucher, border, tabLayout, tabsViewpager);
    }
    // Reached only through a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
