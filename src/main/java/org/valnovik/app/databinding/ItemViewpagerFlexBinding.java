/*
 * Binds the item_viewpager_flex layout, a LinearLayout root with four TextViews and a
 * ShapeableImageView cover photo. inflate takes the layout from mobi.foo.zain.R, attaches it on
 * request and calls bind. bind resolves content, contentTitle, header, iv_cover_photo and link in
 * that order. The binding is constructed only after all five lookups succeed; the first null
 * result ends the search, and the exception names that id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pririmex.R;

public final class ItemViewpagerFlexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView header;

  @NonNull
  public final ShapeableImageView ivCoverPhoto;

  @NonNull
  public final TextView link;

  private ItemViewpagerFlexBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView contentTitle, @NonNull TextView header,
      @NonNull ShapeableImageView ivCoverPhoto, @NonNull TextView link) {
    this.rootView = rootView;
    this.content = content;
    this.contentTitle = contentTitle;
    this.header = header;
    this.ivCoverPhoto = ivCoverPhoto;
    this.link = link;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified with mobi.foo.zain because the imported R in this file is com.pririmex.R.
    View root = inflater.inflate(mobi.foo.zain.R.layout.item_viewpager_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerFlexBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves the id of the missing view.
    int id;
    missingId: {
      // content's id comes from com.pririmex.R, while the other four ids and the layout come from
      // mobi.foo.zain.R. The lookup uses only the int value.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.iv_cover_photo;
      // findChildViewById is generic and the result is cast to the variable's type on assignment.
      // A view with this id that is not a ShapeableImageView therefore fails with a
      // ClassCastException rather than yielding null.
      ShapeableImageView ivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPhoto == null) {
        break missingId;
      }

      id = mobi.foo.zain.R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A wrong root type
      // therefore appears as a ClassCastException, not as the missing-id message.
      return new ItemViewpagerFlexBinding((LinearLayout) rootView, content, contentTitle, header,
          ivCoverPhoto, link);
    }
    // Example: if header and link are both missing, content and contentTitle are found and the
    // header check breaks out. The message names header, and link is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
