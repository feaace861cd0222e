/*
 * Binds the dialog_not_eligible layout to its ConstraintLayout root and five children: a
 * ShadowButton, a Button, an ImageView and two TextViews. inflate creates the tree and hands the
 * root to bind, which resolves the ids in a fixed order. The private constructor is called only
 * when all five are found. Otherwise the first missing id produces a NullPointerException naming
 * it.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogNotEligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * action and actionNegative are separate ids with different types, ShadowButton and Button, each
   * checked by its own lookup in bind.
   */
  @NonNull
  public final ShadowButton action;

  @NonNull
  public final Button actionNegative;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView header;

  private DialogNotEligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton action, @NonNull Button actionNegative, @NonNull TextView body,
      @NonNull ImageView emoji, @NonNull TextView header) {
    this.rootView = rootView;
    this.action = action;
    this.actionNegative = actionNegative;
    this.body = body;
    this.emoji = emoji;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout attributes get no container
   * LayoutParams.
   */
  @NonNull
  public static DialogNotEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_not_eligible, parent, false);
    // The root is added to parent here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotEligibleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The order is action, action_negative, body, emoji, header. If action_negative is absent, the
    // three after it are skipped and only it is named.
    missingId: {
      id = R.id.action;
      ShadowButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_negative;
      Button actionNegative = ViewBindings.findChildViewById(rootView, id);
      if (actionNegative == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new DialogNotEligibleBinding((ConstraintLayout) rootView, action, actionNegative, body,
          emoji, header);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
