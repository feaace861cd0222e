/*
 * Binds the epoxy_dashboard_subaccount layout, whose root is a ConstraintLayoutWithDisableSupport,
 * to its card, an inner LinearLayout, three images and two labels. inflate creates the root and
 * hands it to bind. bind checks six child ids in order and throws a NullPointerException naming
 * the first absent one. container is not looked up but is taken from the root itself, so getRoot()
 * and container return the same object.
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

import com.google.android.material.card.MaterialCardView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.disabled_view.ConstraintLayoutWithDisableSupport;

public final class EpoxyDashboardSubaccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayoutWithDisableSupport rather than a plain layout, so getRoot hands
   * callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayoutWithDisableSupport rootView;

  @NonNull
  public final MaterialCardView cardSubacc;

  /**
   * The same object as rootView, exposed as a separate public field named container.
   */
  @NonNull
  public final ConstraintLayoutWithDisableSupport container;

  @NonNull
  public final LinearLayout containerSubacc;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icShadow;

  @NonNull
  public final ImageView icType;

  @NonNull
  public final TextView lblSubType;

  @NonNull
  public final TextView lblType;

  private EpoxyDashboardSubaccountBinding(
      @NonNull ConstraintLayoutWithDisableSupport rootView, @NonNull MaterialCardView cardSubacc,
      @NonNull ConstraintLayoutWithDisableSupport container,
      @NonNull LinearLayout containerSubacc, @NonNull ImageView icArrow,
      @NonNull ImageView icShadow, @NonNull ImageView icType, @NonNull TextView lblSubType,
      @NonNull TextView lblType) {
    this.rootView = rootView;
    this.cardSubacc = cardSubacc;
    this.container = container;
    this.containerSubacc = containerSubacc;
    this.icArrow = icArrow;
    this.icShadow = icShadow;
    this.icType = icType;
    this.lblSubType = lblSubType;
    this.lblType = lblType;
  }

  @Override
  @NonNull
  public ConstraintLayoutWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyDashboardSubaccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyDashboardSubaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens by hand below. A true attachToParent
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.epoxy_dashboard_subaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyDashboardSubaccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.card_subacc;
      MaterialCardView cardSubacc = ViewBindings.findChildViewById(rootView, id);
      if (cardSubacc == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root cannot be found by id and is
      // cast directly instead. If the layout's root has another type, this cast throws
      // ClassCastException before the later lookups run.
      ConstraintLayoutWithDisableSupport container = (ConstraintLayoutWithDisableSupport) rootView;

      id = R.id.container_subacc;
      LinearLayout containerSubacc = ViewBindings.findChildViewById(rootView, id);
      if (containerSubacc == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.ic_shadow;
      ImageView icShadow = ViewBindings.findChildViewById(rootView, id);
      if (icShadow == null) {
        break missingId;
      }

      id = R.id.ic_type;
      ImageView icType = ViewBindings.findChildViewById(rootView, id);
      if (icType == null) {
        break missingId;
      }

      id = R.id.lbl_sub_type;
      TextView lblSubType = ViewBindings.findChildViewById(rootView, id);
      if (lblSubType == null) {
        break missingId;
      }

      id = R.id.lbl_type;
      TextView lblType = ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      // container and the first argument are the same reference, so changes made through either
      // field affect one view.
      return new EpoxyDashboardSubaccountBinding((ConstraintLayoutWithDisableSupport) rootView,
          cardSubacc, container, containerSubacc, icArrow, icShadow, icType, lblSubType, lblType);
    }
    // For a missing lbl_type, for example, id equals R.id.lbl_type here and the message ends in
    // id/lbl_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
