/*
 * Wraps one inflated layout in an object holding an image, a selection view and the root itself.
 * bind looks up ivFlexBundleOffer and viewSelection by id and throws, naming the first one not
 * found. offerItem is not looked up but taken from the root, so it can never be missing. Both
 * inflate overloads end in bind.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

public final class EpoxyFlexUpsellItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFlexBundleOffer;

  /**
   * Refers to the same object as rootView, so getRoot() and offerItem are interchangeable.
   */
  @NonNull
  public final ConstraintLayout offerItem;

  /**
   * Typed as a plain View, so bind accepts any view class under the view_selection id.
   */
  @NonNull
  public final View viewSelection;

  private EpoxyFlexUpsellItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFlexBundleOffer, @NonNull ConstraintLayout offerItem,
      @NonNull View viewSelection) {
    this.rootView = rootView;
    this.ivFlexBundleOffer = ivFlexBundleOffer;
    this.offerItem = offerItem;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyFlexUpsellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyFlexUpsellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_flex_upsell_item, parent, false);
    // The inflater got false, so attachment is done here and a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyFlexUpsellItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_flex_bundle_offer;
      ShapeableImageView ivFlexBundleOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexBundleOffer == null) {
        break missingId;
      }

      // The root view itself is the offer item.
      ConstraintLayout offerItem = (ConstraintLayout) rootView;

      id = R.id.view_selection;
      View viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      // The root is cast twice, once for offerItem and once here, and both casts need a
      // ConstraintLayout root.
      return new EpoxyFlexUpsellItemBinding((ConstraintLayout) rootView, ivFlexBundleOffer,
          offerItem, viewSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
