/*
 * Binds one menu_center_item row, a LinearLayout holding an icon and a text label.
 * CenterMenu.setItems inflates one of these per menu item straight into its container, then sets
 * the label, tint and click handler through the fields. bind checks icon before lbl_text and
 * throws a NullPointerException naming the first one absent.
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
 * Typed view references for menu_center_item: the item's icon and its label.
 */
public final class MenuCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lblText;

  private MenuCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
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
  public static MenuCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, as in CenterMenu, the row is added to the parent after
    // inflation. bind still receives the row's own root, not the parent.
    View root = inflater.inflate(R.layout.menu_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCenterItemBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-id error.
      return new MenuCenterItemBinding((LinearLayout) rootView, icon, lblText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
