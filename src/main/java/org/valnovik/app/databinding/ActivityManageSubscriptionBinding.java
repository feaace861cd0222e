/*
 * Gives typed access to the views of the activity_manage_subscription layout. inflate creates the
 * tree and delegates to bind. bind searches each required id, builds a nested ToolbarBinding from
 * the toolbar view, and either returns a complete instance or throws, naming the first id it could
 * not find.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

/**
 * Constructed only by bind, so every public field refers to a view inside the same root.
 */
public final class ActivityManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionSeeOffers;

  @NonNull
  public final Group grNoContent;

  @NonNull
  public final EpoxyRecyclerView offersList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMySubscriptions;

  private ActivityManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionSeeOffers, @NonNull Group grNoContent,
      @NonNull EpoxyRecyclerView offersList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvMySubscriptions) {
    this.rootView = rootView;
    this.actionSeeOffers = actionSeeOffers;
    this.grNoContent = grNoContent;
    this.offersList = offersList;
    this.toolbar = toolbar;
    this.tvMySubscriptions = tvMySubscriptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root. The optional parent only
    // lends layout params until the view is added on the next lines.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its search, so on a break id identifies the view that was
    // absent. The failure message names only one id, even when several views are missing.
    missingId: {
      id = R.id.action_see_offers;
      Button actionSeeOffers = ViewBindings.findChildViewById(rootView, id);
      if (actionSeeOffers == null) {
        break missingId;
      }

      id = R.id.gr_no_content;
      Group grNoContent = ViewBindings.findChildViewById(rootView, id);
      if (grNoContent == null) {
        break missingId;
      }

      id = R.id.offers_list;
      EpoxyRecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tv_my_subscriptions is looked up. If that last id is
      // missing, ToolbarBinding.bind has already run before the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_my_subscriptions;
      TextView tvMySubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubscriptions == null) {
        break missingId;
      }

      return new ActivityManageSubscriptionBinding((ConstraintLayout) rootView, actionSeeOffers,
          grNoContent, offersList, binding_toolbar, tvMySubscriptions);
    }
    // For a missing offers_list the message ends with id/offers_list, because getResourceName
    // returns the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
