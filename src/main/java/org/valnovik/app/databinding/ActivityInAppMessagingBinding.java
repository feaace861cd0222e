/*
 * Binds the activity_in_app_messaging layout. The inflate overloads inflate it and pass the root
 * to bind(), which finds the list, the no_msg text and the included toolbar, then builds the
 * instance through the private constructor. A missing view ends bind() with a NullPointerException
 * naming its ID.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

public final class ActivityInAppMessagingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.list and cast to EpoxyRecyclerView on assignment, so a view of another type
   * with that ID throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TextView noMsg;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityInAppMessagingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView list, @NonNull TextView noMsg, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.list = list;
    this.noMsg = noMsg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_app_messaging, parent, false);
    // parent must be non-null when attachToParent is true; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppMessagingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.no_msg;
      TextView noMsg = ViewBindings.findChildViewById(rootView, id);
      if (noMsg == null) {
        break missingId;
      }

      // Looked up last, so if list or no_msg is also missing, that earlier ID is the one reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView is cast here, after all lookups, so it must be a ConstraintLayout.
      return new ActivityInAppMessagingBinding((ConstraintLayout) rootView, list, noMsg,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
