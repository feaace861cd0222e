/*
 * Binds the include_nothing_empty_list layout: a LinearLayout root, also exposed as
 * errorContainer, holding a required image view and a required text view. inflate builds the tree
 * and delegates to bind, which throws if either child is missing.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class IncludeNothingEmptyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emoji;

  /**
   * Refers to the same LinearLayout as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView lblError;

  private IncludeNothingEmptyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emoji,
      @NonNull LinearLayout errorContainer, @NonNull TextView lblError) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.errorContainer = errorContainer;
    this.lblError = lblError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNothingEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNothingEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attachment is manual, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.include_nothing_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNothingEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      // The root view itself serves as the error container.
      LinearLayout errorContainer = (LinearLayout) rootView;

      // The root cast sits between the two lookups, so a non-LinearLayout root fails with
      // ClassCastException after emoji is found but before lbl_error is checked.
      id = R.id.lbl_error;
      TextView lblError = ViewBindings.findChildViewById(rootView, id);
      if (lblError == null) {
        break missingId;
      }

      return new IncludeNothingEmptyListBinding((LinearLayout) rootView, emoji, errorContainer,
          lblError);
    }
    // The id still holds whichever lookup failed, emoji or lbl_error, and is reported by resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
