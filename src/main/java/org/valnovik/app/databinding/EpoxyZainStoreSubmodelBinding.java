/*
 * Binds the epoxy_zain_store_submodel layout to typed fields: a MaterialCardView, a
 * ShapeableImageView banner and four text labels. inflate builds the layout and forwards the root
 * to bind. bind resolves each child by id in a fixed order and either returns a binding holding
 * all of them or throws, naming the first id it could not find. container is not a child; it is
 * the root view itself, so it and getRoot() return the same object.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.disabled_view.ConstraintLayoutWithDisableSupport;

public final class EpoxyZainStoreSubmodelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutWithDisableSupport rootView;

  @NonNull
  public final MaterialCardView cardService;

  /**
   * Same view as rootView, obtained by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport container;

  @NonNull
  public final ShapeableImageView icStoreBanner;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblDetails;

  @NonNull
  public final TextView lblStoreName;

  @NonNull
  public final TextView lblTime;

  private EpoxyZainStoreSubmodelBinding(@NonNull ConstraintLayoutWithDisableSupport rootView,
      @NonNull MaterialCardView cardService,
      @NonNull ConstraintLayoutWithDisableSupport container,
      @NonNull ShapeableImageView icStoreBanner, @NonNull TextView lblAddress,
      @NonNull TextView lblDetails, @NonNull TextView lblStoreName, @NonNull TextView lblTime) {
    this.rootView = rootView;
    this.cardService = cardService;
    this.container = container;
    this.icStoreBanner = icStoreBanner;
    this.lblAddress = lblAddress;
    this.lblDetails = lblDetails;
    this.lblStoreName = lblStoreName;
    this.lblTime = lblTime;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyZainStoreSubmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyZainStoreSubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. When
    // attachToParent is true, the explicit addView attaches it afterwards.
    View root = inflater.inflate(R.layout.epoxy_zain_store_submodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyZainStoreSubmodelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both lbl_address and
    // lbl_time are absent, only lbl_address is reported.
    missingId: {
      MaterialCardView cardService = ViewBindings.findChildViewById(rootView, R.id.card_service);
      if (cardService == null) {
        id = R.id.card_service;
        break missingId;
      }
      // Taken from the root by cast, so it needs no null check. A root of another type fails here
      // with ClassCastException, but only after card_service was found.
      ConstraintLayoutWithDisableSupport container = (ConstraintLayoutWithDisableSupport) rootView;

      ShapeableImageView icStoreBanner = ViewBindings.findChildViewById(rootView, R.id.ic_store_banner);
      if (icStoreBanner == null) {
        id = R.id.ic_store_banner;
        break missingId;
      }

      TextView lblAddress = ViewBindings.findChildViewById(rootView, R.id.lbl_address);
      if (lblAddress == null) {
        id = R.id.lbl_address;
        break missingId;
      }

      TextView lblDetails = ViewBindings.findChildViewById(rootView, R.id.lbl_details);
      if (lblDetails == null) {
        id = R.id.lbl_details;
        break missingId;
      }

      TextView lblStoreName = ViewBindings.findChildViewById(rootView, R.id.lbl_store_name);
      if (lblStoreName == null) {
        id = R.id.lbl_store_name;
        break missingId;
      }

      TextView lblTime = ViewBindings.findChildViewById(rootView, R.id.lbl_time);
      if (lblTime == null) {
        id = R.id.lbl_time;
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same reference as
      // container.
      return new EpoxyZainStoreSubmodelBinding((ConstraintLayoutWithDisableSupport) rootView,
          cardService, container, icStoreBanner, lblAddress, lblDetails, lblStoreName, lblTime);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
