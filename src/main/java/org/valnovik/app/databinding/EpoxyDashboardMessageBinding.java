/*
 * Binds the epoxy_dashboard_message layout: a message text, an action text, an arrow image and a
 * constraint Group. inflate creates the root and passes it to bind. bind finds the four children
 * in the order gr_action, iv_Arrow, lbl_message, tv_action and throws naming the first absent one;
 * otherwise every field is set and never reassigned.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyDashboardMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group draws nothing itself. Setting its visibility applies to the views it references in the
   * layout, which this class does not list.
   */
  @NonNull
  public final Group grAction;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView tvAction;

  private EpoxyDashboardMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grAction, @NonNull ImageView ivArrow, @NonNull TextView lblMessage,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.grAction = grAction;
    this.ivArrow = ivArrow;
    this.lblMessage = lblMessage;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyDashboardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyDashboardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only shapes the root's layout parameters. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.epoxy_dashboard_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyDashboardMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.gr_action;
      Group grAction = ViewBindings.findChildViewById(rootView, id);
      if (grAction == null) {
        break missingId;
      }

      // This id keeps the mixed-case name iv_Arrow, so a failure message spells it that way too.
      id = R.id.iv_Arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lbl_message;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new EpoxyDashboardMessageBinding((ConstraintLayout) rootView, grAction, ivArrow,
          lblMessage, tvAction);
    }
    // The resource name has the form package:type/entry, so a missing tv_action gives a message
    // ending in id/tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
