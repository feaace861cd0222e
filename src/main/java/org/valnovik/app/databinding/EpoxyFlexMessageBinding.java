/*
 * Wraps one inflated layout in an object holding four children: a Group, an arrow image and two
 * text views. bind looks up grAction, ivArrow, lblMessage and tvAction in that order, all from the
 * imported R. It builds the binding only when every one is found, and otherwise throws with the
 * first missing id's resource name. Both inflate overloads end in bind.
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

public final class EpoxyFlexMessageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references; bind treats it
   * like any other required child.
   */
  @NonNull
  public final Group grAction;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView tvAction;

  private EpoxyFlexMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Group grAction,
      @NonNull ImageView ivArrow, @NonNull TextView lblMessage, @NonNull TextView tvAction) {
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
  public static EpoxyFlexMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyFlexMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_flex_message, parent, false);
    // Attachment happens here, not in the inflater, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyFlexMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gr_action;
      Group grAction = ViewBindings.findChildViewById(rootView, id);
      if (grAction == null) {
        break missingId;
      }

      // The id is iv_Arrow with a capital A, and the layout's id must match that spelling for this
      // lookup to succeed.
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

      // The cast requires a ConstraintLayout root, and the four children are passed in only once
      // all lookups have succeeded.
      return new EpoxyFlexMessageBinding((ConstraintLayout) rootView, grAction, ivArrow, lblMessage,
          tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
