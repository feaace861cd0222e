/*
 * Binds the include_balance_bottom layout by keeping direct references to its five required child
 * views, so callers reach them without further lookups. Both inflate overloads build the view tree
 * and hand it to bind, which finds each child by id and either returns a complete binding or
 * throws. Fields are set once in the private constructor and never change.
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

public final class IncludeBalanceBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final View border;

  @NonNull
  public final TextView lblIqd;

  @NonNull
  public final TextView lblMyBalance;

  @NonNull
  public final View shadowBalance;

  private IncludeBalanceBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceValue, @NonNull View border, @NonNull TextView lblIqd,
      @NonNull TextView lblMyBalance, @NonNull View shadowBalance) {
    this.rootView = rootView;
    this.balanceValue = balanceValue;
    this.border = border;
    this.lblIqd = lblIqd;
    this.lblMyBalance = lblMyBalance;
    this.shadowBalance = shadowBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IncludeBalanceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand: the parent only supplies layout parameters during inflation, and
   * with attachToParent true a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static IncludeBalanceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_balance_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBalanceBottomBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the first view not found; if
    // balance_value is found but border is not, the message names border.
    int id;
    missingId: {
      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.lbl_iqd;
      TextView lblIqd = ViewBindings.findChildViewById(rootView, id);
      if (lblIqd == null) {
        break missingId;
      }

      id = R.id.lbl_my_balance;
      TextView lblMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblMyBalance == null) {
        break missingId;
      }

      id = R.id.shadow_balance;
      View shadowBalance = ViewBindings.findChildViewById(rootView, id);
      if (shadowBalance == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new IncludeBalanceBottomBinding((ConstraintLayout) rootView, balanceValue, border,
          lblIqd, lblMyBalance, shadowBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
