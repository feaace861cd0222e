/*
 * Binds a subscription card layout whose root is a ConstraintLayout holding a FlexboxLayout, a
 * Guideline, an image view and six text labels. inflate builds the tree and passes the root to
 * bind, which looks up each view by id in a fixed order. Each of the nine lookups must succeed
 * before the binding is built, so every public field is non-null on a returned binding. A failed
 * lookup stops the search and throws with the resource name of that id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import mobi.foo.zain.R;

public final class EpoxyOfferSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Typed as a plain View, so any view type at this id is accepted with no cast failure.
   */
  @NonNull
  public final View imageView;

  /**
   * The data labels pair up: a quantity label and a unit label for each of two data values.
   */
  @NonNull
  public final TextView lblData1Quantity;

  @NonNull
  public final TextView lblData1Unit;

  @NonNull
  public final TextView lblData2Quantity;

  @NonNull
  public final TextView lblData2Unit;

  @NonNull
  public final TextView lblSubType;

  @NonNull
  public final TextView lblType;

  private EpoxyOfferSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull Guideline guideline,
      @NonNull View imageView, @NonNull TextView lblData1Quantity,
      @NonNull TextView lblData1Unit, @NonNull TextView lblData2Quantity,
      @NonNull TextView lblData2Unit, @NonNull TextView lblSubType, @NonNull TextView lblType) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.lblData1Quantity = lblData1Quantity;
    this.lblData1Unit = lblData1Unit;
    this.lblData2Quantity = lblData2Quantity;
    this.lblData2Unit = lblData2Unit;
    this.lblSubType = lblSubType;
    this.lblType = lblType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOfferSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the return and leaves id at the failed lookup. For example, if only
    // lbl_data2_unit is absent, the first six lookups succeed, id is R.id.lbl_data2_unit at the
    // break, and the message is the fixed prefix followed by that id's full resource name.
    missingId: {
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      // This id comes from the com.pririmex R class rather than the app's own, so the layout must
      // hold a view with that same id.
      id = com.pririmex.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Unlike the other lookups, this one assigns to View, so the type of the found view is never
      // checked.
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lbl_data1_quantity;
      TextView lblData1Quantity = ViewBindings.findChildViewById(rootView, id);
      if (lblData1Quantity == null) {
        break missingId;
      }

      id = R.id.lbl_data1_unit;
      TextView lblData1Unit = ViewBindings.findChildViewById(rootView, id);
      if (lblData1Unit == null) {
        break missingId;
      }

      id = R.id.lbl_data2_quantity;
      TextView lblData2Quantity = ViewBindings.findChildViewById(rootView, id);
      if (lblData2Quantity == null) {
        break missingId;
      }

      id = R.id.lbl_data2_unit;
      TextView lblData2Unit = ViewBindings.findChildViewById(rootView, id);
      if (lblData2Unit == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new EpoxyOfferSubscriptionBinding((ConstraintLayout) rootView, flexboxLayout,
          guideline, imageView, lblData1Quantity, lblData1Unit, lblData2Quantity, lblData2Unit,
          lblSubType, lblType);
    }
    // Runs only when a break was taken, since a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EpoxyOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the optional parent supply layout parameters without adding the
    // view twice.
    View root = inflater.inflate(R.layout.epoxy_offer_subscription, parent, false);
    // Attaching requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
