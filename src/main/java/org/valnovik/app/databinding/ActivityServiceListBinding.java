/*
 * Binds the activity_service_list layout's back and search buttons, category title and list to
 * final fields. inflate builds the tree and delegates to bind. bind looks up four ids in order and
 * either returns a populated instance or throws, naming the first one missing.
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

import mobi.foo.zain.R;

/**
 * Created only by bind through the private constructor, so none of its fields is ever null.
 */
public final class ActivityServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  @NonNull
  public final ImageButton actionSearch;

  @NonNull
  public final TextView lblCategoryTitle;

  @NonNull
  public final EpoxyRecyclerView list;

  private ActivityServiceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton actionBack, @NonNull ImageButton actionSearch, @NonNull TextView lblCategoryTitle, @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSearch = actionSearch;
    this.lblCategoryTitle = lblCategoryTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach the view. Adding to the parent happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search lets the code after the block report exactly which lookup
    // failed. For a missing list, the message names id/list.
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

      id = R.id.lbl_category_title;
      TextView lblCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCategoryTitle == null) {
        break missingId;
      }

      // The id name list is also looked up by other bindings in this package. The search runs
      // within this rootView, so only a view inside this root counts.
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityServiceListBinding((ConstraintLayout) rootView, actionBack, actionSearch, lblCategoryTitle, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
