/*
 * Provides typed access to the views of the activity_store_search layout: a back button, a border
 * view, a search row with a SearchView, tabs and a ViewPager2. inflate creates the tree, attaches
 * it only on request and passes it to bind. bind checks the six children in order and constructs
 * the holder only if every one is present. The search bar ID comes from a library R class, so the
 * layout has to use that ID. Any missing view ends bind with an exception naming the first absent
 * ID.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.foo.zain.R;

public final class ActivityZainStoreSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionSearchBack;

  @NonNull
  public final View border;

  /**
   * Must be an appcompat SearchView. A different class under the same ID fails the implicit cast
   * in bind with ClassCastException.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabsViewpager;

  private ActivityZainStoreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionSearchBack, @NonNull View border,
      @NonNull SearchView searchBar, @NonNull LinearLayout searchLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 tabsViewpager) {
    this.rootView = rootView;
    this.actionSearchBack = actionSearchBack;
    this.border = border;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tabsViewpager = tabsViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZainStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZainStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the parent only provides layout params. addView
    // runs on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_zain_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZainStoreSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The first lookup that returns null breaks out with id still set to that ID. For example,
    // with border present but search_layout and tab_layout absent, search_layout is reported.
    missingId: {
      id = R.id.action_search_back;
      ImageButton actionSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchBack == null) {
        break missingId;
      }

      id = R.id.border;
      // Bound as a plain View, so any widget class with this ID is accepted.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // search_bar is read from com.pririmex.R, not the app R, so the SearchView must carry that
      // library ID.
      id = com.pririmex.R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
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

      // All six lookups succeeded. The root cast throws ClassCastException if the layout's root is
      // not a ConstraintLayout.
      return new ActivityZainStoreSearchBinding((ConstraintLayout) rootView, actionSearchBack,
          border, searchBar, searchLayout, tabLayout, tabsViewpager);
    }
    // Only reachable by a break, so id names the missing view; getResourceName turns it into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
