/*
 * Binds the dialog_merchant_offer_redeemed layout, whose root is a ConstraintLayout, to six typed
 * child views: a ShadowButton, an ImageView and four TextViews. The inflate overloads create the
 * view tree and delegate to bind, which can also be called on a tree inflated elsewhere. bind
 * checks the ids in declaration order. It either returns a binding with every field non-null or
 * throws, naming the first id it could not find.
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

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogMerchantOfferRedeemedBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionPositive;

  @NonNull
  public final ImageView iconCheers;

  @NonNull
  public final TextView lblOfferDetails;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final TextView lblTimer;

  @NonNull
  public final TextView lblTitle;

  private DialogMerchantOfferRedeemedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionPositive, @NonNull ImageView iconCheers,
      @NonNull TextView lblOfferDetails, @NonNull TextView lblText, @NonNull TextView lblTimer,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.actionPositive = actionPositive;
    this.iconCheers = iconCheers;
    this.lblOfferDetails = lblOfferDetails;
    this.lblText = lblText;
    this.lblTimer = lblTimer;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means nothing is attached and the root's layout attributes have no container to
   * produce LayoutParams.
   */
  @NonNull
  public static DialogMerchantOfferRedeemedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantOfferRedeemedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, the view bind
    // expects; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_merchant_offer_redeemed, parent, false);
    // Adding here keeps the return value a binding of the new root; a null parent cannot be added
    // to, so attachToParent true needs one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantOfferRedeemedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in the order action_positive, icon_cheers, lbl_offer_details, lbl_text,
    // lbl_timer, lbl_title. With lbl_text and lbl_title both absent, only lbl_text is reported.
    missingId: {
      id = R.id.action_positive;
      ShadowButton actionPositive = ViewBindings.findChildViewById(rootView, id);
      if (actionPositive == null) {
        break missingId;
      }

      id = R.id.icon_cheers;
      ImageView iconCheers = ViewBindings.findChildViewById(rootView, id);
      if (iconCheers == null) {
        break missingId;
      }

      id = R.id.lbl_offer_details;
      TextView lblOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferDetails == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      id = R.id.lbl_timer;
      TextView lblTimer = ViewBindings.findChildViewById(rootView, id);
      if (lblTimer == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout fails this cast with ClassCastException.
      return new DialogMerchantOfferRedeemedBinding((ConstraintLayout) rootView, actionPositive,
          iconCheers, lblOfferDetails, lblText, lblTimer, lblTitle);
    }
    // getResourceName gives the package:type/entry form of the failed id, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
