/*
 * Gives typed access to the views of the dashboard screen. inflate creates the view tree from its
 * layout resource, and bind finds the navigation, menu, fragment host and decorative views under
 * the root. bind stops at the first missing ID with a NullPointerException that names it. The root
 * is cast to ConstraintLayout and serves both as getRoot() and as the activityDashboard field.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.center_menu.CenterMenu;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityDashboard;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ImageView centerBtn;

  @NonNull
  public final CenterMenu centerMenu;

  /**
   * This field holds only the container view; the fragments placed in it are handled through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final View overlayMenu;

  @NonNull
  public final View shadowBar;

  @NonNull
  public final ImageView zainBg;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityDashboard, @NonNull BottomNavigationView bottomNav,
      @NonNull ImageView centerBtn, @NonNull CenterMenu centerMenu,
      @NonNull FragmentContainerView navHostFragment, @NonNull View overlayMenu,
      @NonNull View shadowBar, @NonNull ImageView zainBg) {
    this.rootView = rootView;
    this.activityDashboard = activityDashboard;
    this.bottomNav = bottomNav;
    this.centerBtn = centerBtn;
    this.centerMenu = centerMenu;
    this.navHostFragment = navHostFragment;
    this.overlayMenu = overlayMenu;
    this.shadowBar = shadowBar;
    this.zainBg = zainBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added by hand, so root is always the layout's own view.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id is assigned. Java's definite-assignment rules accept this
      // because every break below follows an assignment to id.
      ConstraintLayout activityDashboard = (ConstraintLayout) rootView;

      id = R.id.bottom_nav;
      // The order of the checks decides which ID appears in the error when several are missing;
      // bottom_nav is tested first.
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.center_btn;
      ImageView centerBtn = ViewBindings.findChildViewById(rootView, id);
      if (centerBtn == null) {
        break missingId;
      }

      id = R.id.center_menu;
      // The lookup is generic, so the cast to CenterMenu happens at this assignment. A view with
      // this ID but of another class throws ClassCastException here instead of breaking out.
      CenterMenu centerMenu = ViewBindings.findChildViewById(rootView, id);
      if (centerMenu == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.overlay_menu;
      View overlayMenu = ViewBindings.findChildViewById(rootView, id);
      if (overlayMenu == null) {
        break missingId;
      }

      id = R.id.shadow_bar;
      View shadowBar = ViewBindings.findChildViewById(rootView, id);
      if (shadowBar == null) {
        break missingId;
      }

      id = R.id.zain_bg;
      ImageView zainBg = ViewBindings.findChildViewById(rootView, id);
      if (zainBg == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as activityDashboard, so both fields point to
      // the same ConstraintLayout.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, activityDashboard,
          bottomNav, centerBtn, centerMenu, navHostFragment, overlayMenu, shadowBar, zainBg);
    }
    // Only a break reaches this line; the ID that failed is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
