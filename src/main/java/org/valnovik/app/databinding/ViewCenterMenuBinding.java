/*
 * Binds view_center_menu, whose root LinearLayout is the whole layout, so bind only casts it and
 * stores it twice. Only the three-argument inflate exists, and its parent is non-null. CenterMenu
 * calls it with itself as parent and attachToParent true, so the column becomes that FrameLayout's
 * child.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import mobi.foo.zain.R;

/**
 * Typed view references for view_center_menu. The root LinearLayout is exposed both through
 * getRoot and as containerItems, the column the centre menu fills with its items.
 */
public final class ViewCenterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerItems;

  private ViewCenterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItems) {
    this.rootView = rootView;
    this.containerItems = containerItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCenterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_center_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCenterMenuBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id error; a non-LinearLayout root throws
    // ClassCastException here.
    LinearLayout containerItems = (LinearLayout) rootView;
    return new ViewCenterMenuBinding(containerItems, containerItems);
  }
}
