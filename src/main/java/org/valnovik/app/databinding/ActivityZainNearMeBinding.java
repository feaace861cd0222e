/*
 * Gathers the views of the activity_near_me layout into one holder: toolbar buttons, a search row
 * with its SearchView, a header, tabs and a ViewPager2. inflate builds the tree and delegates to
 * bind. bind performs eleven child lookups in sequence and fills the remaining field from the root
 * itself. Two of the IDs come from a library R class rather than the app's, so the layout must use
 * those library IDs for bind to succeed. Any missing view ends bind with an exception naming the
 * first absent ID.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.foo.zain.R;

public final class ActivityZainNearMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  @NonNull
  public final ImageButton actionSearch;

  @NonNull
  public final ImageButton actionSearchBack;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of
   * searching.
   */
  @NonNull
  public final ConstraintLayout activityDigitalServices;

  @NonNull
  public final View border;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabsViewpager;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  private ActivityZainNearMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionBack, @NonNull ImageButton actionSearch,
      @NonNull ImageButton actionSearchBack, @NonNull ConstraintLayout activityDigitalServices,
      @NonNull View border, @NonNull FrameLayout headerLayout, @NonNull SearchView searchBar,
      @NonNull LinearLayout searchLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 tabsViewpager, @NonNull TextView title,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSearch = actionSearch;
    this.actionSearchBack = actionSearchBack;
    this.activityDigitalServices = activityDigitalServices;
    this.border = border;
    this.headerLayout = headerLayout;
    this.searchBar = searchBar;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tabsViewpager = tabsViewpager;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZainNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZainNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only shapes the layout params. Attaching is done by
    // addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zain_near_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZainNearMeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The eleven lookups run in the order below, and the first null decides the reported ID. For
    // example, if header_layout and toolbar_layout are both missing, header_layout is reported and
    // toolbar_layout is never searched.
    missingId: {
      id = R.id.action_back;
      ImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_search;
      ImageButton actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.action_search_back;
      ImageButton actionSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchBack == null) {
        break missingId;
      }

      // findChildViewById only walks the root's children, so this field reuses the root. The cast
      // throws ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout activityDigitalServices = (ConstraintLayout) rootView;

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This ID comes from com.pririmex.R, not the app R, so the SearchView in the layout must
      // carry that ID.
      id = com.pririmex.R.id.search_bar;
      // A view with this ID that is not an appcompat SearchView fails the implicit cast with
      // ClassCastException, not with the missing-view message.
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

      // This ID also comes from com.pririmex.R rather than the app R.
      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // All eleven looked-up views are non-null at this point, and each constructor argument lines
      // up with the field of the same name.
      return new ActivityZainNearMeBinding((ConstraintLayout) rootView, actionBack, actionSearch,
          actionSearchBack, activityDigitalServices, border, headerLayout, searchBar, searchLayout,
          tabLayout, tabsViewpager, title, toolbarLayout);
    }
    // id still holds the failed lookup's ID, whether it came from the app R or the library R, and
    // getResourceName resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
