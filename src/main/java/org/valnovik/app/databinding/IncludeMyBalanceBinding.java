/*
 * Binds the include_my_balance layout, whose root is a FlexContainerLayout exposed both through
 * getRoot and the container field, plus four required text views. The inflate overloads build the
 * tree and pass it to bind, which checks the children one by one and throws on the first one
 * absent. References are fixed at construction.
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

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.flex.FlexContainerLayout;

public final class IncludeMyBalanceBinding implements ViewBinding {
  @NonNull
  private final FlexContainerLayout rootView;

  @NonNull
  public final TextView balanceValue;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final FlexContainerLayout container;

  @NonNull
  public final TextView lblBalance;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblIqd;

  private IncludeMyBalanceBinding(@NonNull FlexContainerLayout rootView,
      @NonNull TextView balanceValue, @NonNull FlexContainerLayout container,
      @NonNull TextView lblBalance, @NonNull TextView lblDescription, @NonNull TextView lblIqd) {
    this.rootView = rootView;
    this.balanceValue = balanceValue;
    this.container = container;
    this.lblBalance = lblBalance;
    this.lblDescription = lblDescription;
    this.lblIqd = lblIqd;
  }

  @Override
  @NonNull
  public FlexContainerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout parameters; attachment happens in the next
    // step, and passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyBalanceBinding bind(@NonNull View rootView) {
    // Tracks the id under search so the failure path can name the first missing view.
    int id;
    missingId: {
      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      FlexContainerLayout container = (FlexContainerLayout) rootView;

      // The root was cast to FlexContainerLayout just above, after balance_value was found, so a
      // root of another type fails with ClassCastException before lbl_balance, lbl_description and
      // lbl_iqd are checked.
      id = R.id.lbl_balance;
      TextView lblBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblBalance == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_iqd;
      TextView lblIqd = ViewBindings.findChildViewById(rootView, id);
      if (lblIqd == null) {
        break missingId;
      }

      return new IncludeMyBalanceBinding((FlexContainerLayout) rootView, balanceValue, container,
          lblBalance, lblDescription, lblIqd);
    }
    // Only reached by break; the id becomes its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
