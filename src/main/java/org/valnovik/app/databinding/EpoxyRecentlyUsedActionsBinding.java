/*
 * Binds the epoxy_recently_used_actions layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up the content and title children by id and wraps them with the
 * root in one immutable object. A missing child makes bind throw rather than return a partly
 * filled object.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririmex.R;

public final class EpoxyRecentlyUsedActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private EpoxyRecentlyUsedActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyRecentlyUsedActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyRecentlyUsedActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attaching is done next, only when asked, and then parent must not be null or
    // addView throws.
    View root = inflater.inflate(mobi.foo.zain.R.layout.epoxy_recently_used_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyRecentlyUsedActionsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the message names the first view that
    // was not found.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EpoxyRecentlyUsedActionsBinding((ConstraintLayout) rootView, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
