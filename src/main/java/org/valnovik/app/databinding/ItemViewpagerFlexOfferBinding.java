/*
 * Binds the item_viewpager_flex_offer layout, a ConstraintLayout root holding one
 * ShapeableImageView. inflate builds the tree and passes the root to bind. bind looks up
 * iv_flex_offer and either returns the binding or throws a NullPointerException naming that
 * resource.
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

public final class ItemViewpagerFlexOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivFlexOffer;

  private ItemViewpagerFlexOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivFlexOffer) {
    this.rootView = rootView;
    this.ivFlexOffer = ivFlexOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerFlexOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerFlexOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. When attachToParent is true it must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_viewpager_flex_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerFlexOfferBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // With a single lookup, id always holds iv_flex_offer whenever the labelled block is left by
      // break.
      id = R.id.iv_flex_offer;
      ShapeableImageView ivFlexOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexOffer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with a
      // ClassCastException even when the image view exists.
      return new ItemViewpagerFlexOfferBinding((ConstraintLayout) rootView, ivFlexOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
