/*
 * Wraps one inflated layout in an object whose final fields hold four of its child views. Both
 * inflate overloads end in bind, so a binding made either way has passed the same lookups. Those
 * lookups check icon, ivMerchantsCountBg, lblMerchantsCount and title, in that order, and the
 * first one not found ends in an exception that names it. The ids come from two R classes, so
 * whether a lookup matches depends on those constants as well as on the layout.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririmex.R;

/**
 * Binding for epoxy_braravia_governorate_item. Here the imported R is com.pririmex.R, so
 * unqualified R.id constants come from that class.
 */
public final class EpoxyBraraviaGovernorateItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView ivMerchantsCountBg;

  @NonNull
  public final TextView lblMerchantsCount;

  @NonNull
  public final TextView title;

  private EpoxyBraraviaGovernorateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ShapeableImageView ivMerchantsCountBg,
      @NonNull TextView lblMerchantsCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivMerchantsCountBg = ivMerchantsCountBg;
    this.lblMerchantsCount = lblMerchantsCount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyBraraviaGovernorateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give the inflated root no parent layout params and leave it
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBraraviaGovernorateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through mobi.foo.zain.R in full, because an unqualified R in this file
    // means com.pririmex.R.
    View root = inflater.inflate(mobi.foo.zain.R.layout.epoxy_braravia_governorate_item, parent,
        false);
    // The inflater was told not to attach, so the parent only shaped the layout params and adding
    // happens here instead; a true flag therefore needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBraraviaGovernorateItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id of the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception; only a complete set of four views reaches the return.
    missingId: {
      // Resolves to com.pririmex.R.id.icon through the import. Changing the import changes which
      // constant this reads, and title below as well.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.iv_merchants_count_bg;
      ShapeableImageView ivMerchantsCountBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantsCountBg == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.lbl_merchants_count;
      TextView lblMerchantsCount = ViewBindings.findChildViewById(rootView, id);
      if (lblMerchantsCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here even when every child was found.
      return new EpoxyBraraviaGovernorateItemBinding((ConstraintLayout) rootView, icon,
          ivMerchantsCountBg, lblMerchantsCount, title);
    }
    // Turns the int id into its resource name, so a missing title is reported in package:id/title
    // form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
