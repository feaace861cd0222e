/*
 * Wraps an inflated epoxy_braravia_submodel layout in an object whose public fields point straight
 * at its views, so callers need no lookups of their own. Both inflate methods build the view tree
 * and hand the root to bind. bind finds each required child by id, reuses the root as container,
 * and builds the binding only when every lookup succeeds. A returned binding therefore never has
 * an empty field.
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

/**
 * Holds the views of epoxy_braravia_submodel. The root also fills the container field, so both
 * refer to the same object.
 */
public final class EpoxyBraraviaSubmodelBinding implements ViewBinding {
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

  private EpoxyBraraviaSubmodelBinding(@NonNull ConstraintLayoutWithDisableSupport rootView,
      @NonNull MaterialCardView cardSubacc, @NonNull ConstraintLayoutWithDisableSupport container,
      @NonNull ImageView icModel, @NonNull TextView lblText) {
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
  public static EpoxyBraraviaSubmodelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBraraviaSubmodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout parameters that fit it,
    // and false stops the inflater from attaching it. Attaching is done by hand below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_braravia_submodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBraraviaSubmodelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id last searched for, so when a lookup fails and the block is left,
      // the message below names that view. The search stops at the first absent view, so only one
      // missing id is ever reported.
      id = R.id.card_subacc;
      MaterialCardView cardSubacc = ViewBindings.findChildViewById(rootView, id);
      if (cardSubacc == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself, cast to the layout type. A root
      // of any other type throws ClassCastException here.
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

      return new EpoxyBraraviaSubmodelBinding((ConstraintLayoutWithDisableSupport) rootView,
          cardSubacc, container, icModel, lblText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
