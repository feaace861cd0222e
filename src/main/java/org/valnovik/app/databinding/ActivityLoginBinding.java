/*
 * Gives typed access to the views of the activity_login layout, including a tab strip, a
 * ViewPager2 and the toolbar. Instances come only from bind, because the constructor is private.
 * inflate builds the tree, optionally adds it to a parent, and then delegates to bind. bind checks
 * each required id in turn and either returns a fully populated object or throws, naming the first
 * missing id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.foo.zain.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLogin;

  @NonNull
  public final ImageView icRegister;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabsViewpager;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icLogin,
      @NonNull ImageView icRegister, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 tabsViewpager, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.icLogin = icLogin;
    this.icRegister = icRegister;
    this.tabLayout = tabLayout;
    this.tabsViewpager = tabsViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens explicitly after inflation,
    // so the binding's root stays the layout root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ic_login, ic_register, tab_layout, tabs_viewpager, toolbar. Each
    // one assigns id first, so the failure path knows which view was absent.
    missingId: {
      id = R.id.ic_login;
      ImageView icLogin = ViewBindings.findChildViewById(rootView, id);
      if (icLogin == null) {
        break missingId;
      }

      id = R.id.ic_register;
      ImageView icRegister = ViewBindings.findChildViewById(rootView, id);
      if (icRegister == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup casts to the declared type. A view with this id that is not a TabLayout
      // therefore fails with ClassCastException instead of returning null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_viewpager;
      ViewPager2 tabsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityLoginBinding((ConstraintLayout) rootView, icLogin, icRegister, tabLayout,
          tabsViewpager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
