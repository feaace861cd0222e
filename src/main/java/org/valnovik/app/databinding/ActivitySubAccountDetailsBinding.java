/*
 * Binds the activity_sub_account_details layout. inflate builds the tree from the layout resource,
 * and bind looks up two buttons, the tab strip, the ViewPager2 and the included toolbar by id, in
 * that fixed order. The toolbar child is handed to ToolbarBinding.bind, so its own children must
 * also be present. The first id that finds no view is turned into its resource name and thrown as
 * a NullPointerException, and no holder is built.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.foo.zain.R;

/**
 * Typed view references for activity_sub_account_details. The included toolbar is exposed as its
 * own nested binding.
 */
public final class ActivitySubAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionManageSub;

  @NonNull
  public final Button actionSeeOffers;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabsViewpager;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySubAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionManageSub, @NonNull Button actionSeeOffers,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tabsViewpager,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionManageSub = actionManageSub;
    this.actionSeeOffers = actionSeeOffers;
    this.tabLayout = tabLayout;
    this.tabsViewpager = tabsViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching, when asked, is done right after
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break carries the first missing id. If
    // tab_layout is absent, both buttons are found, id is R.id.tab_layout, and the message names
    // it without the later views ever being checked.
    missingId: {
      id = R.id.action_manage_sub;
      Button actionManageSub = ViewBindings.findChildViewById(rootView, id);
      if (actionManageSub == null) {
        break missingId;
      }

      id = R.id.action_see_offers;
      Button actionSeeOffers = ViewBindings.findChildViewById(rootView, id);
      if (actionSeeOffers == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View because the include is bound on its own. A failure inside
      // ToolbarBinding.bind throws from there, naming that layout's missing id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivitySubAccountDetailsBinding((ConstraintLayout) rootView, actionManageSub,
          actionSeeOffers, tabLayout, tabsViewpager, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
