/*
 * Binds the epoxy_service_category_submodel layout, whose root is a
 * ConstraintLayoutWithDisableSupport, to typed fields. inflate builds the tree and passes it to
 * bind, which finds the card, icon and text children by id and throws if any is absent. The root
 * is exposed twice, through getRoot and through the container field, and both point at the same
 * object.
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

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.disabled_view.ConstraintLayoutWithDisableSupport;

public final class EpoxyServiceCategorySubmodelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutWithDisableSupport rootView;

  @NonNull
  public final MaterialCardView cardSubacc;

  @NonNull
  public final ConstraintLayoutWithDisableSupport container;

  @NonNull
  public final ImageView icModel;

  @NonNull
  public final TextView lblText;

  /**
   * rootView and container receive the same instance from bind, so changes made through either are
   * seen through both.
   */
  private EpoxyServiceCategorySubmodelBinding(
      @NonNull ConstraintLayoutWithDisableSupport rootView, @NonNull MaterialCardView cardSubacc,
      @NonNull ConstraintLayoutWithDisableSupport container, @NonNull ImageView icModel,
      @NonNull TextView lblText) {
    this.rootView = rootView;
    this.cardSubacc = cardSubacc;
    this.container = container;
    this.icModel = icModel;
    this.lblText = lblText;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyServiceCategorySubmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyServiceCategorySubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below, and attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_service_category_submodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyServiceCategorySubmodelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_subacc;
      MaterialCardView cardSubacc = ViewBindings.findChildViewById(rootView, id);
      if (cardSubacc == null) {
        break missingId;
      }

      // container is the root itself, so it is taken by cast rather than looked up. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayoutWithDisableSupport container = (ConstraintLayoutWithDisableSupport) rootView;

      id = R.id.ic_model;
      ImageView icModel = ViewBindings.findChildViewById(rootView, id);
      if (icModel == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      return new EpoxyServiceCategorySubmodelBinding((ConstraintLayoutWithDisableSupport) rootView,
          cardSubacc, container, icModel, lblText);
    }
    // Reached only by a break. id holds the id of the first child not found, for example lbl_text
    // if the card and icon were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
