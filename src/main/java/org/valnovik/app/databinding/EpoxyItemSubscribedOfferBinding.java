/*
 * Binds the epoxy_item_subscribed_offer layout, a ConstraintLayout root, to an object exposing
 * thirteen of its views as fields. inflate builds the tree and passes the root to bind, which
 * checks twelve required children in a fixed order before constructing the binding. The first
 * absent child stops the search and is reported by resource name in a NullPointerException.
 * container is the root itself, while constraint is a separate, nested ConstraintLayout found by
 * id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyItemSubscribedOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button action1;

  @NonNull
  public final Button action2;

  @NonNull
  public final Barrier barrierExpires;

  @NonNull
  public final FrameLayout cardOffer;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivOfferOptionsContainer;

  @NonNull
  public final TextView lblExpiryDate;

  @NonNull
  public final TextView lblOfferDescreption;

  @NonNull
  public final TextView lblOfferName;

  @NonNull
  public final TextView lblOfferStatus;

  @NonNull
  public final TextView tvExpireOnLabel;

  @NonNull
  public final WebView webView;

  private EpoxyItemSubscribedOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button action1, @NonNull Button action2, @NonNull Barrier barrierExpires,
      @NonNull FrameLayout cardOffer, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout container, @NonNull ImageView ivOfferOptionsContainer,
      @NonNull TextView lblExpiryDate, @NonNull TextView lblOfferDescreption,
      @NonNull TextView lblOfferName, @NonNull TextView lblOfferStatus,
      @NonNull TextView tvExpireOnLabel, @NonNull WebView webView) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.barrierExpires = barrierExpires;
    this.cardOffer = cardOffer;
    this.constraint = constraint;
    this.container = container;
    this.ivOfferOptionsContainer = ivOfferOptionsContainer;
    this.lblExpiryDate = lblExpiryDate;
    this.lblOfferDescreption = lblOfferDescreption;
    this.lblOfferName = lblOfferName;
    this.lblOfferStatus = lblOfferStatus;
    this.tvExpireOnLabel = tvExpireOnLabel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemSubscribedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemSubscribedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and false prevents the inflater from
    // attaching. Attachment happens in the next step, which dereferences parent, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_item_subscribed_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemSubscribedOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each search id is overwritten, so whichever lookup fails leaves its own id behind
      // for the message at the end. Later lookups are skipped once one fails.
      id = R.id.action1;
      Button action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      Button action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      // A Barrier is a View subclass, so it is found by id like any other child and must exist in
      // the layout for bind to succeed.
      id = R.id.barrier_expires;
      Barrier barrierExpires = ViewBindings.findChildViewById(rootView, id);
      if (barrierExpires == null) {
        break missingId;
      }

      id = R.id.card_offer;
      FrameLayout cardOffer = ViewBindings.findChildViewById(rootView, id);
      if (cardOffer == null) {
        break missingId;
      }

      id = R.id.constraint;
      // constraint is searched for below the root, so it is a different ConstraintLayout from the
      // root and from container. Changes meant for the outer layout must not go to this field.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // container is the root itself, cast without a lookup, so it and getRoot() return the same
      // object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_offer_options_container;
      ImageView ivOfferOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferOptionsContainer == null) {
        break missingId;
      }

      id = R.id.lbl_expiry_date;
      TextView lblExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (lblExpiryDate == null) {
        break missingId;
      }

      id = R.id.lbl_offer_descreption;
      TextView lblOfferDescreption = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferDescreption == null) {
        break missingId;
      }

      id = R.id.lbl_offer_name;
      TextView lblOfferName = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferName == null) {
        break missingId;
      }

      id = R.id.lbl_offer_status;
      TextView lblOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferStatus == null) {
        break missingId;
      }

      id = R.id.tv_expire_on_label;
      TextView tvExpireOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireOnLabel == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is required like every other field. A layout without it makes bind throw
      // rather than leave the field null.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again for the private field. This cast cannot fail once the earlier cast
      // to container has succeeded, since both act on the same object.
      return new EpoxyItemSubscribedOfferBinding((ConstraintLayout) rootView, action1, action2,
          barrierExpires, cardOffer, constraint, container, ivOfferOptionsContainer, lblExpiryDate,
          lblOfferDescreption, lblOfferName, lblOfferStatus, tvExpireOnLabel, webView);
    }
    // Resolving the id needs the root's Resources, and the thrown message then carries the full
    // resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
