/*
 * Binds the dialog_error layout to an object exposing a primary ShadowButton, copy and share
 * buttons, an image, an extended-error text and a header. inflate creates the root and hands it to
 * bind, or a caller binds an existing root directly. bind resolves all six ids before the
 * constructor runs, so no field is null. getRoot returns the ConstraintLayout root.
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

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ShadowButton, unlike actionCopy and actionShare, which are declared as plain Button.
   */
  @NonNull
  public final ShadowButton action;

  @NonNull
  public final Button actionCopy;

  @NonNull
  public final Button actionShare;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView extendedError;

  @NonNull
  public final TextView header;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowButton action,
      @NonNull Button actionCopy, @NonNull Button actionShare, @NonNull ImageView emoji,
      @NonNull TextView extendedError, @NonNull TextView header) {
    this.rootView = rootView;
    this.action = action;
    this.actionCopy = actionCopy;
    this.actionShare = actionShare;
    this.emoji = emoji;
    this.extendedError = extendedError;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so neither attachment nor parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to create layout params. With false, the inflater returns the inflated
    // root, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so the error path below can name it.
      id = R.id.action;
      ShadowButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_copy;
      Button actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_share;
      Button actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.extended_error;
      TextView extendedError = ViewBindings.findChildViewById(rootView, id);
      if (extendedError == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException unless rootView is a
      // ConstraintLayout.
      return new DialogErrorBinding((ConstraintLayout) rootView, action, actionCopy, actionShare,
          emoji, extendedError, header);
    }
    // Entered only through a break. If extended_error is missing, for example, the four earlier
    // lookups passed and the message names extended_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
