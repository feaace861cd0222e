/*
 * Binds the epoxy_service_submodel layout to typed fields for a service card: the card, a header
 * icon, a shapeable service image and three text labels, plus the root, which is exposed both by
 * getRoot and as container. inflate creates the tree and defers to bind, which checks each child
 * in turn and throws on the first missing one. Because the constructor is private, an instance
 * exists only once every field has been found.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.disabled_view.ConstraintLayoutWithDisableSupport;

public final class EpoxyServiceSubmodelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutWithDisableSupport rootView;

  @NonNull
  public final MaterialCardView cardService;

  @NonNull
  public final ConstraintLayoutWithDisableSupport container;

  @NonNull
  public final ImageView icHeader;

  @NonNull
  public final ShapeableImageView icService;

  @NonNull
  public final TextView lblDescreption;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblTitle;

  /**
   * Arguments are stored as given. Their order matches the call in bind, and rootView and
   * container are the same object.
   */
  private EpoxyServiceSubmodelBinding(@NonNull ConstraintLayoutWithDisableSupport rootView,
      @NonNull MaterialCardView cardService,
      @NonNull ConstraintLayoutWithDisableSupport container, @NonNull ImageView icHeader,
      @NonNull ShapeableImageView icService, @NonNull TextView lblDescreption,
      @NonNull TextView lblSubtitle, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.cardService = cardService;
    this.container = container;
    this.icHeader = icHeader;
    this.icService = icService;
    this.lblDescreption = lblDescreption;
    this.lblSubtitle = lblSubtitle;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyServiceSubmodelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyServiceSubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so that the returned view is the layout root. When attachToParent
    // is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.epoxy_service_submodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyServiceSubmodelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_service;
      MaterialCardView cardService = ViewBindings.findChildViewById(rootView, id);
      if (cardService == null) {
        break missingId;
      }

      // The root fills the container role, so a cast is enough. It throws ClassCastException if
      // the view is not a ConstraintLayoutWithDisableSupport.
      ConstraintLayoutWithDisableSupport container = (ConstraintLayoutWithDisableSupport) rootView;

      id = R.id.ic_header;
      ImageView icHeader = ViewBindings.findChildViewById(rootView, id);
      if (icHeader == null) {
        break missingId;
      }

      id = R.id.ic_service;
      // findChildViewById is typed by the assignment, so a view with this id but of another class
      // fails with ClassCastException, not with the missing-view exception.
      ShapeableImageView icService = ViewBindings.findChildViewById(rootView, id);
      if (icService == null) {
        break missingId;
      }

      id = R.id.lbl_descreption;
      TextView lblDescreption = ViewBindings.findChildViewById(rootView, id);
      if (lblDescreption == null) {
        break missingId;
      }

      id = R.id.lbl_subtitle;
      TextView lblSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtitle == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new EpoxyServiceSubmodelBinding((ConstraintLayoutWithDisableSupport) rootView,
          cardService, container, icHeader, icService, lblDescreption, lblSubtitle, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
