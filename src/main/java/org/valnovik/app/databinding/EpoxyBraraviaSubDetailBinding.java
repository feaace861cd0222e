/*
 * Wraps one inflated layout in an object holding four child views: icon, ivPriceBg, lblPrice and
 * title. Both inflate overloads finish in bind, which looks these up in that order. Icon and title
 * come from the imported R and the other two from the fully qualified one. The binding is built
 * only when every lookup returns a view; otherwise bind throws, naming the first id not found.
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
 * Binding for epoxy_braravia_sub_detail. Here the imported R is com.pririmex.R, so the unqualified
 * icon and title ids are read from that class.
 */
public final class EpoxyBraraviaSubDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeableImageView ivPriceBg;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView title;

  private EpoxyBraraviaSubDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeableImageView ivPriceBg, @NonNull TextView lblPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivPriceBg = ivPriceBg;
    this.lblPrice = lblPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyBraraviaSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBraraviaSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through mobi.foo.zain.R in full, because an unqualified R here means
    // com.pririmex.R.
    View root = inflater.inflate(mobi.foo.zain.R.layout.epoxy_braravia_sub_detail, parent, false);
    // Since the inflater got false, this addView is the only attachment, and a true flag therefore
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBraraviaSubDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out here, leaving id at the failed view so the exception
    // below can name it, for example lbl_price when icon and ivPriceBg were found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.iv_price_bg;
      ShapeableImageView ivPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceBg == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.lbl_price;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and fails with a
      // ClassCastException otherwise.
      return new EpoxyBraraviaSubDetailBinding((ConstraintLayout) rootView, icon, ivPriceBg, lblPrice,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
