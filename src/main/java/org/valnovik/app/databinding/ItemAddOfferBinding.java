/*
 * Wraps the item_add_offer layout, a LinearLayout root holding two TextViews, and exposes them as
 * typed fields. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id and constructs the binding only when every child is present. Otherwise it
 * throws, naming the first id it could not find.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class ItemAddOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivPlus;

  @NonNull
  public final TextView tvMore;

  private ItemAddOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView ivPlus,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivPlus = ivPlus;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to it, but
    // attaching is left to addView below and happens only on request. When attachToParent is true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOfferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_plus;
      TextView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after both lookups returned views, so every public field of the result is
      // set.
      return new ItemAddOfferBinding((LinearLayout) rootView, ivPlus, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
