/*
 * Gives typed access to the views of the activity_service_detail layout: a back button, an icon
 * with its border image, a title, a description and two buttons. inflate creates the tree without
 * letting the inflater attach it and passes the root to bind. bind resolves seven ids in turn and
 * returns an instance only when all are present. Otherwise it throws, naming the first missing id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

/**
 * Has no toolbar binding; the back control is a plain ImageButton field.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  @NonNull
  public final ImageView border;

  @NonNull
  public final Button btnMoreDetails;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ActivityServiceDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton actionBack, @NonNull ImageView border, @NonNull Button btnMoreDetails, @NonNull Button btnSeeMore, @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.border = border;
    this.btnMoreDetails = btnMoreDetails;
    this.btnSeeMore = btnSeeMore;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout's root is returned. A non-null parent lends layout params,
    // and a parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order action_back, border, btn_more_details, btn_see_more, description,
    // icon, title. If description and title are both absent, the exception names description.
    missingId: {
      id = R.id.action_back;
      ImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.border;
      // Here border is typed ImageView, so the view with this id must be an ImageView or a
      // subclass, or the implicit cast throws ClassCastException.
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_more_details;
      Button btnMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetails == null) {
        break missingId;
      }

      id = R.id.btn_see_more;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check and fails with ClassCastException for
      // any other root type.
      return new ActivityServiceDetailBinding((ConstraintLayout) rootView, actionBack, border, btnMoreDetails, btnSeeMore, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
