/*
 * Binds the epoxy_clear_filter layout: a LinearLayout named actionClearFilter, plus an image and a
 * text view. inflate produces the root and hands it to bind, which resolves each id in order and
 * throws on the first one that is missing. The resulting binding exposes the views as final fields
 * and exposes the ConstraintLayout root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyClearFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionClearFilter;

  @NonNull
  public final ImageView ivClearFilter;

  @NonNull
  public final TextView tvClearFilter;

  /**
   * Private; only bind calls it, after checking that none of the three views is null.
   */
  private EpoxyClearFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionClearFilter, @NonNull ImageView ivClearFilter,
      @NonNull TextView tvClearFilter) {
    this.rootView = rootView;
    this.actionClearFilter = actionClearFilter;
    this.ivClearFilter = ivClearFilter;
    this.tvClearFilter = tvClearFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyClearFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyClearFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens by hand below. A true attachToParent
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.epoxy_clear_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyClearFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If iv_clear_filter is missing, id already holds that value when the break runs. The message
    // then names iv_clear_filter, even though action_clear_filter was found.
    missingId: {
      id = R.id.action_clear_filter;
      LinearLayout actionClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (actionClearFilter == null) {
        break missingId;
      }

      id = R.id.iv_clear_filter;
      ImageView ivClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivClearFilter == null) {
        break missingId;
      }

      id = R.id.tv_clear_filter;
      TextView tvClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFilter == null) {
        break missingId;
      }

      return new EpoxyClearFilterBinding((ConstraintLayout) rootView, actionClearFilter,
          ivClearFilter, tvClearFilter);
    }
    // The id is turned back into a resource name only on this failure path, so the success path
    // does no resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
