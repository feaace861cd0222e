/*
 * Binds the views of the activity_service_categories layout to typed fields. Both inflate methods
 * build the layout and pass its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks each required child in a fixed order and throws a NullPointerException
 * naming the first absent id. Unlike the other lookups, the title is searched for by an id from a
 * second R class. The built object only holds final references.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import mobi.foo.zain.R;

public final class ActivityServiceCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  @NonNull
  public final ImageButton actionSearch;

  /**
   * Holds the root itself; bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout activityDigitalServices;

  @NonNull
  public final View border;

  /**
   * Declared as EpoxyRecyclerView, so the view found under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  private ActivityServiceCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionBack, @NonNull ImageButton actionSearch,
      @NonNull ConstraintLayout activityDigitalServices, @NonNull View border,
      @NonNull EpoxyRecyclerView list, @NonNull TabLayout tabLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSearch = actionSearch;
    this.activityDigitalServices = activityDigitalServices;
    this.border = border;
    this.list = list;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its parent layout params but returns the layout
    // root for bind; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_service_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCategoriesBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set.
    int id;
    // id is updated before every lookup, so on a break it names the absent view; e.g. if both list
    // and tab_layout are absent, only list is reported.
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

      // The root is reused rather than searched for; a non-ConstraintLayout root throws
      // ClassCastException here, after the first two lookups.
      ConstraintLayout activityDigitalServices = (ConstraintLayout) rootView;

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The title id comes from com.pririmex.R, not the app's R class. The layout's title view
      // must carry that same id value, or the lookup returns null and binding fails.
      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView and activityDigitalServices receive
      // the same object.
      return new ActivityServiceCategoriesBinding((ConstraintLayout) rootView, actionBack,
          actionSearch, activityDigitalServices, border, list, tabLayout, title);
    }
    // getResourceName resolves whichever id was last assigned, including the title id from the
    // second R class, into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
