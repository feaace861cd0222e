/*
 * Wraps one inflated layout in an object exposing six of its child views as final fields. Either
 * inflate overload builds the tree and passes it to bind. bind looks up description, icon,
 * ivMerchantsCountBg, lblMerchantsCount, lblMore and title in that order, and returns a binding
 * only if all six are found. The first absent view stops the search and is reported by resource
 * name in a NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

/**
 * Binding for epoxy_braravia_merchant_offer_item, with six required views. Here the imported R is
 * mobi.foo.zain.R.
 */
public final class EpoxyBraraviaMerchantOfferItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView ivMerchantsCountBg;

  @NonNull
  public final TextView lblMerchantsCount;

  @NonNull
  public final TextView lblMore;

  @NonNull
  public final TextView title;

  private EpoxyBraraviaMerchantOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon,
      @NonNull ShapeableImageView ivMerchantsCountBg, @NonNull TextView lblMerchantsCount,
      @NonNull TextView lblMore, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.ivMerchantsCountBg = ivMerchantsCountBg;
    this.lblMerchantsCount = lblMerchantsCount;
    this.lblMore = lblMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyBraraviaMerchantOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBraraviaMerchantOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_braravia_merchant_offer_item, parent, false);
    // Attachment is done by hand after inflating with false, so attachToParent set to true must
    // come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBraraviaMerchantOfferItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it names the missing view, for example lbl_more
    // if the first four lookups succeed and the fifth fails.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // icon and title are written as com.pririmex.R. Every other id here comes from the imported
      // app R.
      id = com.pririmex.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_merchants_count_bg;
      ShapeableImageView ivMerchantsCountBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantsCountBg == null) {
        break missingId;
      }

      id = R.id.lbl_merchants_count;
      TextView lblMerchantsCount = ViewBindings.findChildViewById(rootView, id);
      if (lblMerchantsCount == null) {
        break missingId;
      }

      id = R.id.lbl_more;
      TextView lblMore = ViewBindings.findChildViewById(rootView, id);
      if (lblMore == null) {
        break missingId;
      }

      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast also requires the layout root to be
      // a ConstraintLayout.
      return new EpoxyBraraviaMerchantOfferItemBinding((ConstraintLayout) rootView, description, icon,
          ivMerchantsCountBg, lblMerchantsCount, lblMore, title);
    }
    // getResourceName turns the int id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
