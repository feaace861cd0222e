/*
 * Binds the force-update screen, which has a single required button under a LinearLayout root, to
 * typed fields. inflate inflates R.layout.activity_force_update and passes the root to bind, which
 * finds the button by id or throws a NullPointerException naming that id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

/**
 * Holds the views of activity_force_update; all fields are non-null once bind() returns.
 */
public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionGoToStore;

  /**
   * Private, so the only way to get an instance is through bind or inflate.
   */
  private ActivityForceUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button actionGoToStore) {
    this.rootView = rootView;
    this.actionGoToStore = actionGoToStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means action_go_to_store was not found.
    missingId: {
      id = R.id.action_go_to_store;
      Button actionGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (actionGoToStore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException.
      return new ActivityForceUpdateBinding((LinearLayout) rootView, actionGoToStore);
    }
    // Reached only when the button is missing; the message carries the full resource name of
    // R.id.action_go_to_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
