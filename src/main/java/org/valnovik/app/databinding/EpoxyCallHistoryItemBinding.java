/*
 * Holds direct references to the seven text views of the epoxy_call_history_item layout, so
 * callers use fields instead of repeated id lookups. Both inflate overloads end in bind, which
 * finds each child by id and either returns a binding with every field set or throws naming the
 * first missing id. The fields are final and never change after construction.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyCallHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bNumberTitle;

  @NonNull
  public final TextView bNumberValue;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeValue;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private EpoxyCallHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView bNumberTitle, @NonNull TextView bNumberValue, @NonNull TextView length,
      @NonNull TextView serviceName, @NonNull TextView timeTitle, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.amount = amount;
    this.bNumberTitle = bNumberTitle;
    this.bNumberValue = bNumberValue;
    this.length = length;
    this.serviceName = serviceName;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays unattached;
    // the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyCallHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is still passed so the root's layout parameters are
    // built for it, and attaching happens by hand below. A true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.epoxy_call_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyCallHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first view not found.
    // For example, if both length and time_value are absent, the checks stop at length and only
    // that name is reported.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.b_number_title;
      TextView bNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (bNumberTitle == null) {
        break missingId;
      }

      id = R.id.b_number_value;
      TextView bNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (bNumberValue == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EpoxyCallHistoryItemBinding((ConstraintLayout) rootView, amount, bNumberTitle,
          bNumberValue, length, serviceName, timeTitle, timeValue);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
