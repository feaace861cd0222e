/*
 * Binds recent_action_item, a LinearLayout root with an icon and a text label, into typed fields.
 * The inflate overloads create the tree and pass its root to bind, which looks up icon and then
 * lbl_text. The first absent id is resolved to its resource name and thrown as a
 * NullPointerException, so a returned holder always has both views.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

/**
 * Typed view references for recent_action_item: the item's icon and its label.
 */
public final class RecentActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lblText;

  private RecentActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView lblText) {
    this.rootView = rootView;
    this.icon = icon;
    this.lblText = lblText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a parent. The inflater gets the parent only for layout params
    // and never attaches the view itself here.
    View root = inflater.inflate(R.layout.recent_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentActionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; other roots throw ClassCastException.
      return new RecentActionItemBinding((LinearLayout) rootView, icon, lblText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
