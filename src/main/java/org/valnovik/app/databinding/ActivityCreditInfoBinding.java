/*
 * Holds typed references to the views of the credit info screen. inflate builds the view tree from
 * its layout resource, and bind then finds seven required children in order. bind either returns
 * the holder or throws a NullPointerException that names the first missing ID. The toolbar is
 * wrapped in a nested ToolbarBinding. The root is cast to ConstraintLayout, so a layout with a
 * root of another type fails with ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

public final class ActivityCreditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionSubscribe;

  @NonNull
  public final Button actionUnsubscribe;

  @NonNull
  public final EpoxyRecyclerView callHistoryList;

  @NonNull
  public final TextView creditInfoInformation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCreditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionSubscribe, @NonNull Button actionUnsubscribe,
      @NonNull EpoxyRecyclerView callHistoryList, @NonNull TextView creditInfoInformation,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionSubscribe = actionSubscribe;
    this.actionUnsubscribe = actionUnsubscribe;
    this.callHistoryList = callHistoryList;
    this.creditInfoInformation = creditInfoInformation;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root as the layout's own view. If
    // attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_credit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched for. The
    // code after the block turns that ID into the error message.
    missingId: {
      id = R.id.action_subscribe;
      Button actionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (actionSubscribe == null) {
        break missingId;
      }

      id = R.id.action_unsubscribe;
      Button actionUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (actionUnsubscribe == null) {
        break missingId;
      }

      id = R.id.call_history_list;
      EpoxyRecyclerView callHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (callHistoryList == null) {
        break missingId;
      }

      id = R.id.creditInfo_information;
      TextView creditInfoInformation = ViewBindings.findChildViewById(rootView, id);
      if (creditInfoInformation == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Unlike the other lookups, title's ID comes from the com.pririmex R class rather than the
      // app's R. The layout's view must carry that ID, or this lookup returns null and bind
      // throws.
      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above is passed to ToolbarBinding.bind, and the toolbar field
      // exposes the resulting binding, not the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityCreditInfoBinding((ConstraintLayout) rootView, actionSubscribe,
          actionUnsubscribe, callHistoryList, creditInfoInformation, subtitle, title,
          binding_toolbar);
    }
    // After a break, the numeric id is turned into its resource name, so the exception message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
