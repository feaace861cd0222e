/*
 * Binds R.layout.fragment_offer_single: a ConstraintLayout root holding two EpoxyRecyclerViews, a
 * Group and several image and text views. Both inflate methods lead into bind. bind looks up seven
 * ids in field order and throws at the first one missing, naming it, so a returned binding has no
 * null fields.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

public final class FragmentOfferSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionFilter;

  @NonNull
  public final Group grNoOffers;

  @NonNull
  public final TextView ivNoOffers;

  @NonNull
  public final ImageView ivRedDot;

  /**
   * offerCarousel and offersList are both EpoxyRecyclerView, so only their ids in bind tell them
   * apart.
   */
  @NonNull
  public final EpoxyRecyclerView offerCarousel;

  @NonNull
  public final EpoxyRecyclerView offersList;

  @NonNull
  public final ImageView tvNoOffers;

  /**
   * Parameters follow field order. With three ImageView and two EpoxyRecyclerView parameters, a
   * misordered call still compiles, so this list and the call in bind must stay aligned.
   */
  private FragmentOfferSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionFilter, @NonNull Group grNoOffers, @NonNull TextView ivNoOffers,
      @NonNull ImageView ivRedDot, @NonNull EpoxyRecyclerView offerCarousel,
      @NonNull EpoxyRecyclerView offersList, @NonNull ImageView tvNoOffers) {
    this.rootView = rootView;
    this.actionFilter = actionFilter;
    this.grNoOffers = grNoOffers;
    this.ivNoOffers = ivNoOffers;
    this.ivRedDot = ivRedDot;
    this.offerCarousel = offerCarousel;
    this.offersList = offersList;
    this.tvNoOffers = tvNoOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. If attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, keeping the failing id. For example, if
    // iv_red_dot is missing, id is R.id.iv_red_dot at the break, and offerCarousel, offersList and
    // tv_no_offers are not searched.
    missingId: {
      id = R.id.action_filter;
      ImageView actionFilter = ViewBindings.findChildViewById(rootView, id);
      if (actionFilter == null) {
        break missingId;
      }

      id = R.id.gr_no_offers;
      Group grNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (grNoOffers == null) {
        break missingId;
      }

      id = R.id.iv_no_offers;
      // Typed as TextView, so the view under R.id.iv_no_offers must be a TextView or a subclass of
      // it, or this assignment throws ClassCastException.
      TextView ivNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOffers == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.offerCarousel;
      EpoxyRecyclerView offerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (offerCarousel == null) {
        break missingId;
      }

      id = R.id.offers_list;
      EpoxyRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.tv_no_offers;
      ImageView tvNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffers == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all seven views were found.
      return new FragmentOfferSingleBinding((ConstraintLayout) rootView, actionFilter, grNoOffers,
          ivNoOffers, ivRedDot, offerCarousel, offersList, tvNoOffers);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
