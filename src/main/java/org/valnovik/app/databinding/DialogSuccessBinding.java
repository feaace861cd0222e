/*
 * Binds the dialog_success layout, whose ConstraintLayout root holds an action button, an image
 * and a header label. inflate builds the tree and bind looks up the three children in order,
 * throwing with the resource name of the first one missing. On success the binding keeps final
 * references to all three children.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton action;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView header;

  private DialogSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ShadowButton action,
      @NonNull ImageView emoji, @NonNull TextView header) {
    this.rootView = rootView;
    this.action = action;
    this.emoji = emoji;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared as ConstraintLayout instead of View, narrowing the ViewBinding return type so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in every overload here, parent only supplies layout parameters during inflation;
    // attaching is a separate explicit step.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.action;
      // findChildViewById is generic, so assigning its result to ShadowButton adds a runtime cast;
      // a different widget type under this id throws ClassCastException rather than breaking out.
      ShadowButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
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

      // Built only after action, emoji and header are all found. If emoji is missing, id is left
      // at R.id.emoji and the exception names that entry, never header.
      return new DialogSuccessBinding((ConstraintLayout) rootView, action, emoji, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
