/*
 * Binds the item_subacc_offer layout, a LinearLayout root with three TextViews for sub type, unit
 * and value. Both inflate overloads build the tree and pass its root to bind. bind finds the
 * children in that order and builds the binding only if each one is present; otherwise it throws
 * with the first absent id.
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

public final class ItemSubaccOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subType;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  private ItemSubaccOfferBinding(@NonNull LinearLayout rootView, @NonNull TextView subType,
      @NonNull TextView unit, @NonNull TextView value) {
    this.rootView = rootView;
    this.subType = subType;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubaccOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubaccOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params without adding it. addView below attaches it on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_subacc_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubaccOfferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      id = R.id.sub_type;
      TextView subType = ViewBindings.findChildViewById(rootView, id);
      if (subType == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The cast to LinearLayout
      // happens last, so a wrong root type throws ClassCastException only after every child was
      // found.
      return new ItemSubaccOfferBinding((LinearLayout) rootView, subType, unit, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
