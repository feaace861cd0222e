/*
 * Wraps one inflated layout in an object holding three TextView children: amount, currency and
 * interval. inflate builds the tree and hands it to bind. bind looks the three up by id in that
 * order and throws, naming the first one not found, rather than return a partial binding.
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

public final class EpoxyExtendValidityItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView interval;

  private EpoxyExtendValidityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView currency, @NonNull TextView interval) {
    this.rootView = rootView;
    this.amount = amount;
    this.currency = currency;
    this.interval = interval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyExtendValidityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyExtendValidityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_extend_validity_item, parent, false);
    // The inflater was passed false, so attaching is done here and needs a non-null parent when
    // the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyExtendValidityItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id is left at the failed lookup, for
    // example currency if amount was found but currency was not.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.interval;
      TextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails at this cast after all three
      // lookups have passed.
      return new EpoxyExtendValidityItemBinding((ConstraintLayout) rootView, amount, currency,
          interval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
