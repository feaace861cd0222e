/*
 * Binds the activity_manage_cc layout's empty-state group and list to final fields. inflate builds
 * the tree and delegates to bind. bind returns an instance only when both ids are found; otherwise
 * it throws with the missing id's resource name. No toolbar or nested binding is involved.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

/**
 * Fields are set only by the private constructor, which bind calls after every lookup has
 * succeeded.
 */
public final class ActivityManageCcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final EpoxyRecyclerView list;

  private ActivityManageCcBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyGroup, @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. Adding the view to the
    // parent happens on the next lines.
    View root = inflater.inflate(R.layout.activity_manage_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Group is a ConstraintLayout helper that sets the visibility of its referenced views
      // together. Here it is found by id like any other child.
      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityManageCcBinding((ConstraintLayout) rootView, emptyGroup, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
