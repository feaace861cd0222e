/*
 * Binds the epoxy_subacc_header layout, an image and two text views in a ConstraintLayout root, to
 * typed fields. inflate creates the view and passes it to bind, which finds the three children by
 * id and throws if any is missing.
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

import mobi.foo.zain.R;

public final class EpoxySubaccHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSubAccountImg;

  @NonNull
  public final TextView tvSubAccountTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Reachable only from bind, so every field is non-null once the object is constructed.
   */
  private EpoxySubaccHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubAccountImg, @NonNull TextView tvSubAccountTitle,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivSubAccountImg = ivSubAccountImg;
    this.tvSubAccountTitle = tvSubAccountTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxySubaccHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxySubaccHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attach is false. It is added to parent afterwards only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.epoxy_subacc_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxySubaccHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then names that view in the
    // exception.
    missingId: {
      id = R.id.iv_sub_account_img;
      ImageView ivSubAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAccountImg == null) {
        break missingId;
      }

      id = R.id.tv_sub_account_title;
      TextView tvSubAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new EpoxySubaccHeaderBinding((ConstraintLayout) rootView, ivSubAccountImg,
          tvSubAccountTitle, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
