/*
 * Holds the epoxy_daily_gift layout's Button and ImageView, each looked up once by bind. inflate
 * reaches bind after creating the root. bind throws a NullPointerException naming whichever of the
 * two ids it fails to find first.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyDailyGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionGo;

  @NonNull
  public final ImageView icGift;

  private EpoxyDailyGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionGo,
      @NonNull ImageView icGift) {
    this.rootView = rootView;
    this.actionGo = actionGo;
    this.icGift = icGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyDailyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyDailyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout parameters for that
    // parent. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.epoxy_daily_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyDailyGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.action_go;
      // actionGo is checked before icGift, so when both are missing only action_go is named.
      Button actionGo = ViewBindings.findChildViewById(rootView, id);
      if (actionGo == null) {
        break missingId;
      }

      id = R.id.ic_gift;
      ImageView icGift = ViewBindings.findChildViewById(rootView, id);
      if (icGift == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EpoxyDailyGiftBinding((ConstraintLayout) rootView, actionGo, icGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
