/*
 * Gives typed access to the views of the activity_service_search layout, including a search bar
 * and a tab strip over a list. inflate creates the tree and hands its root to bind. bind finds six
 * children by id and either returns a complete instance or throws, naming the first missing one.
 * The search bar field uses the AndroidX SearchView class, not the framework one.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import mobi.foo.zain.R;

public final class ActivityServiceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  /**
   * Typed as plain View, so any view class may carry the border id here.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView lblCategoryTitle;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityServiceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton actionBack, @NonNull View border, @NonNull TextView lblCategoryTitle, @NonNull EpoxyRecyclerView list, @NonNull SearchView searchBar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.border = border;
    this.lblCategoryTitle = lblCategoryTitle;
    this.list = list;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. If attachToParent is true and the parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.activity_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceSearchBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order action_back, border, lbl_category_title, list, search_bar,
    // tab_layout. id tracks the current lookup for the error path.
    missingId: {
      id = R.id.action_back;
      ImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.lbl_category_title;
      TextView lblCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCategoryTitle == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Must be an androidx.appcompat SearchView. A framework android.widget.SearchView with this
      // id fails the implicit cast with ClassCastException.
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new ActivityServiceSearchBinding((ConstraintLayout) rootView, actionBack, border, lblCategoryTitle, list, searchBar, tabLayout);
    }
    // Only reached by a break, with id still set to the absent view. getResourceName makes it
    // readable, for example package:id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
