/*
 * Binds the logs filter dialog, whose FrameLayout root contains cancel and submit buttons, a
 * Barrier, an Epoxy filter list, a divider and a title text. The inflate overloads and bind share
 * one path. The layout is inflated, then bind resolves the six children by ID in a fixed order.
 * bind then returns a binding of final references, or throws with the resource name of the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogLogsFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ShadowButton actionSubmit;

  /**
   * Barrier is a ConstraintLayout helper but still a View, so findChildViewById finds it like any
   * child. The search covers all descendants, so the barrier may sit inside a nested layout.
   */
  @NonNull
  public final Barrier barrierLists;

  /**
   * The list is only referenced here. This class supplies no models or controller, so the code
   * using the binding must provide them before any filter rows appear.
   */
  @NonNull
  public final EpoxyRecyclerView filtersList;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvFilterOfferBy;

  private DialogLogsFilterBinding(@NonNull FrameLayout rootView, @NonNull Button actionCancel,
      @NonNull ShadowButton actionSubmit, @NonNull Barrier barrierLists,
      @NonNull EpoxyRecyclerView filtersList, @NonNull View topDivider,
      @NonNull TextView tvFilterOfferBy) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSubmit = actionSubmit;
    this.barrierLists = barrierLists;
    this.filtersList = filtersList;
    this.topDivider = topDivider;
    this.tvFilterOfferBy = tvFilterOfferBy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the returned root is the layout's own root. A later
    // addView with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_logs_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the failing ID out of the block. For
    // example, if barrier_lists and tv_filter_offer_by are both missing, the message names
    // barrier_lists.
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

      id = R.id.filters_list;
      EpoxyRecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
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

      // The cast requires a FrameLayout root. Any other type throws ClassCastException after all
      // six lookups pass.
      return new DialogLogsFilterBinding((FrameLayout) rootView, actionCancel, actionSubmit,
          barrierLists, filtersList, topDivider, tvFilterOfferBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
