/*
 * Wraps the activity_logs layout so callers reach its list and toolbar through fields instead of
 * repeated lookups. inflate creates the views and passes the root to bind. bind finds both
 * children, turns the toolbar view into a nested ToolbarBinding, and throws if either id is
 * missing.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

/** Holds the views of activity_logs: the toolbar and the log list. */
public final class ActivityLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listLogs;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLogsBinding(@NonNull ConstraintLayout rootView, @NonNull EpoxyRecyclerView listLogs,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listLogs = listLogs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attachment, when requested, happens on the next lines
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogsBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are checked, list_logs first and then toolbar. The first one found absent is
    // the one named in the exception.
    missingId: {
      id = R.id.list_logs;
      EpoxyRecyclerView listLogs = ViewBindings.findChildViewById(rootView, id);
      if (listLogs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLogsBinding((ConstraintLayout) rootView, listLogs, binding_toolbar);
    }
    // Reached only through a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
