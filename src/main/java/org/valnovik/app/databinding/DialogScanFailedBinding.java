/*
 * Ties the views of the dialog_scan_failed layout to typed fields. This layout's root is a
 * ConstraintLayout, so getRoot returns that type. inflate creates the layout and passes its root
 * to bind. bind requires five child views, two buttons and three text views, and either builds the
 * binding or throws at the first one it cannot find, naming its id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

/**
 * Reachable only through bind, because the constructor is private. The five views are final fields
 * fixed at bind time.
 */
public final class DialogScanFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionRetry;

  @NonNull
  public final Button actionType;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final TextView header;

  private DialogScanFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionRetry, @NonNull Button actionType, @NonNull TextView body,
      @NonNull TextView emoji, @NonNull TextView header) {
    this.rootView = rootView;
    this.actionRetry = actionRetry;
    this.actionType = actionType;
    this.body = body;
    this.emoji = emoji;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the view passed to bind is the layout's own root.
    // The following addView call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_scan_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanFailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block with id still holding its value. For example, if emoji
    // and header were both missing, the check after emoji breaks first and the message names
    // emoji.
    missingId: {
      id = R.id.action_retry;
      ShadowButton actionRetry = ViewBindings.findChildViewById(rootView, id);
      if (actionRetry == null) {
        break missingId;
      }

      id = R.id.action_type;
      Button actionType = ViewBindings.findChildViewById(rootView, id);
      if (actionType == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires a ConstraintLayout root; a
      // FrameLayout or any other root throws ClassCastException here.
      return new DialogScanFailedBinding((ConstraintLayout) rootView, actionRetry, actionType, body,
          emoji, header);
    }
    // Converts the id left in place by the break into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
