/*
 * Inflates or binds item_braravia_offer_detail and exposes its two discount TextViews as fields.
 * inflate creates the views, attaches them if asked, and defers to bind. bind resolves the amount
 * label first and the description label second, then casts the root.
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

/**
 * Binding for item_braravia_offer_detail: a ConstraintLayout root holding the two discount labels.
 */
public final class ItemBraraviaOfferDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblDiscountAmount;

  @NonNull
  public final TextView lblDiscountDescription;

  private ItemBraraviaOfferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblDiscountAmount, @NonNull TextView lblDiscountDescription) {
    this.rootView = rootView;
    this.lblDiscountAmount = lblDiscountAmount;
    this.lblDiscountDescription = lblDiscountDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBraraviaOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBraraviaOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always receives the layout's own
    // root. When attachToParent is true, a null parent leads to a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_braravia_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBraraviaOfferDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the missing view.
    int id;
    // The lookup order decides which id the error names. If both labels are absent, only
    // lbl_discount_amount is reported, because the first null check breaks out before the second
    // lookup runs.
    missingId: {
      id = R.id.lbl_discount_amount;
      TextView lblDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountAmount == null) {
        break missingId;
      }

      id = R.id.lbl_discount_description;
      TextView lblDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountDescription == null) {
        break missingId;
      }

      return new ItemBraraviaOfferDetailBinding((ConstraintLayout) rootView, lblDiscountAmount,
          lblDiscountDescription);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
