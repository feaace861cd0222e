/*
 * Binds the la_filter layout, a ConstraintLayout root with two action TextViews and a divider.
 * inflate builds the tree and calls bind. bind finds action_one, action_two and divider in that
 * order and constructs the binding only after all three are present. The first absent one is named
 * in a NullPointerException.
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

import mobi.foo.zain.R;

public final class LaFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionOne;

  @NonNull
  public final TextView actionTwo;

  /**
   * Typed as a plain View, so a view of any class with the divider id satisfies the lookup and
   * cannot fail on type.
   */
  @NonNull
  public final View divider;

  private LaFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionOne,
      @NonNull TextView actionTwo, @NonNull View divider) {
    this.rootView = rootView;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred to addView below so that the inflater always returns the layout's
    // root. If attachToParent is true and the parent is null, the call fails there.
    View root = inflater.inflate(R.layout.la_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.action_one;
      TextView actionOne = ViewBindings.findChildViewById(rootView, id);
      if (actionOne == null) {
        break missingId;
      }

      id = R.id.action_two;
      TextView actionTwo = ViewBindings.findChildViewById(rootView, id);
      if (actionTwo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all lookups, so a root of another type throws a
      // ClassCastException instead of the missing-id error.
      return new LaFilterBinding((ConstraintLayout) rootView, actionOne, actionTwo, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
