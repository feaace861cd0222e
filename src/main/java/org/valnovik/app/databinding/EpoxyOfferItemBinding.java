/*
 * Binds an offer card layout whose root is a ConstraintLayout containing thirteen further views:
 * text labels, images, a FlexboxLayout container, a nested ConstraintLayout and a visibility
 * Group. inflate builds the tree and passes the root to bind, which looks up each child by id in a
 * fixed order. A binding is either returned with every field set or not returned at all, because
 * the first missing id throws.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

public final class EpoxyOfferItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, so it is a child layout, unlike offerItem below.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FlexboxLayout containerSub;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to the views it references.
   */
  @NonNull
  public final Group grSpecial;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ShapeableImageView ivPriceBg;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final TextView lblDescreption;

  @NonNull
  public final TextView lblOfferName;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblValidity;

  /**
   * Not searched for: bind assigns the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout offerItem;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvSpecial;

  private EpoxyOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FlexboxLayout containerSub,
      @NonNull Group grSpecial, @NonNull ImageView ivDetails,
      @NonNull ShapeableImageView ivPriceBg, @NonNull ImageView ivSpecial,
      @NonNull TextView lblDescreption, @NonNull TextView lblOfferName, @NonNull TextView lblPrice,
      @NonNull TextView lblValidity, @NonNull ConstraintLayout offerItem,
      @NonNull TextView tvDetails, @NonNull TextView tvSpecial) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.containerSub = containerSub;
    this.grSpecial = grSpecial;
    this.ivDetails = ivDetails;
    this.ivPriceBg = ivPriceBg;
    this.ivSpecial = ivSpecial;
    this.lblDescreption = lblDescreption;
    this.lblOfferName = lblOfferName;
    this.lblPrice = lblPrice;
    this.lblValidity = lblValidity;
    this.offerItem = offerItem;
    this.tvDetails = tvDetails;
    this.tvSpecial = tvSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOfferItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return. id keeps the id that
    // failed, so only the first missing view is reported. For example, if both iv_special and
    // tv_details are absent, the lookup order checks iv_special first, so the message names
    // iv_special.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_sub;
      FlexboxLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.gr_special;
      Group grSpecial = ViewBindings.findChildViewById(rootView, id);
      if (grSpecial == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.iv_price_bg;
      // Assigned straight to ShapeableImageView, so a plain ImageView at this id would fail with a
      // cast error rather than the missing-view exception.
      ShapeableImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      // The id is spelled as the layout declares it, and a renamed id would be reported as
      // missing.
      id = R.id.lbl_descreption;
      TextView lblDescreption = ViewBindings.findChildViewById(rootView, id);
      if (lblDescreption == null) {
        break missingId;
      }

      id = R.id.lbl_offer_name;
      TextView lblOfferName = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferName == null) {
        break missingId;
      }

      id = R.id.lbl_price;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lbl_validity;
      TextView lblValidity = ViewBindings.findChildViewById(rootView, id);
      if (lblValidity == null) {
        break missingId;
      }

      // The cast runs before the last two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if tv_details or tv_special are also missing.
      ConstraintLayout offerItem = (ConstraintLayout) rootView;

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, through offerItem, as a public field.
      return new EpoxyOfferItemBinding((ConstraintLayout) rootView, constraintLayout, containerSub,
          grSpecial, ivDetails, ivPriceBg, ivSpecial, lblDescreption, lblOfferName, lblPrice,
          lblValidity, offerItem, tvDetails, tvSpecial);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EpoxyOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is attached
    // separately below.
    View root = inflater.inflate(R.layout.epoxy_offer_item, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
