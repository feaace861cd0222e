/*
 * Ties the views of the dialog_offers_filter layout to typed fields. inflate creates the layout
 * and hands its root to bind, or callers call bind on an existing root. bind needs ten child
 * views, including two recycler lists, a Barrier and a Guideline, and builds the binding only when
 * all are found. Otherwise it throws on the first missing one, naming its id. getRoot returns the
 * FrameLayout root.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

/**
 * Created only by bind through the private constructor. The fields are final and never reassigned
 * after that.
 */
public final class DialogOffersFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ShadowButton actionSubmit;

  /**
   * The Barrier and the Guideline are looked up like any other child. A layout that drops either
   * one makes bind fail even though neither draws content.
   */
  @NonNull
  public final Barrier barrierLists;

  @NonNull
  public final EpoxyRecyclerView filterDurationList;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final EpoxyRecyclerView offerFiltersList;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvFilterOfferBy;

  @NonNull
  public final TextView tvOfferDuration;

  @NonNull
  public final TextView tvOfferType;

  private DialogOffersFilterBinding(@NonNull FrameLayout rootView, @NonNull Button actionCancel,
      @NonNull ShadowButton actionSubmit, @NonNull Barrier barrierLists,
      @NonNull EpoxyRecyclerView filterDurationList, @NonNull Guideline guidelineCenter,
      @NonNull EpoxyRecyclerView offerFiltersList, @NonNull View topDivider,
      @NonNull TextView tvFilterOfferBy, @NonNull TextView tvOfferDuration,
      @NonNull TextView tvOfferType) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSubmit = actionSubmit;
    this.barrierLists = barrierLists;
    this.filterDurationList = filterDurationList;
    this.guidelineCenter = guidelineCenter;
    this.offerFiltersList = offerFiltersList;
    this.topDivider = topDivider;
    this.tvFilterOfferBy = tvFilterOfferBy;
    this.tvOfferDuration = tvOfferDuration;
    this.tvOfferType = tvOfferType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOffersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOffersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root and not the parent;
    // attaching follows through addView. That path needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_offers_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOffersFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and the first null one breaks out with id set to it. For
    // example, if tv_offer_type were the only id missing, the first nine lookups succeed and the
    // message names tv_offer_type.
    missingId: {
      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_submit;
      ShadowButton actionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.barrier_lists;
      Barrier barrierLists = ViewBindings.findChildViewById(rootView, id);
      if (barrierLists == null) {
        break missingId;
      }

      id = R.id.filter_duration_list;
      EpoxyRecyclerView filterDurationList = ViewBindings.findChildViewById(rootView, id);
      if (filterDurationList == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.offer_filters_list;
      EpoxyRecyclerView offerFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (offerFiltersList == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_filter_offer_by;
      TextView tvFilterOfferBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOfferBy == null) {
        break missingId;
      }

      id = R.id.tv_offer_duration;
      TextView tvOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDuration == null) {
        break missingId;
      }

      id = R.id.tv_offer_type;
      TextView tvOfferType = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferType == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogOffersFilterBinding((FrameLayout) rootView, actionCancel, actionSubmit,
          barrierLists, filterDurationList, guidelineCenter, offerFiltersList, topDivider,
          tvFilterOfferBy, tvOfferDuration, tvOfferType);
    }
    // The id left in place by the break is turned into its full resource name so the exception
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
