/*
 * Wraps the view tree of the activity_braravia_detail layout in one object whose fields point at
 * its named child views. Both inflate overloads inflate the layout and hand the root to bind().
 * bind() finds each child by ID, wraps the included toolbar in its own ToolbarBinding and passes
 * everything to the private constructor. Because the constructor is private, bind() is the only
 * way to get an instance. A layout lacking any of the fourteen child IDs therefore fails when it
 * is bound, not later when a field is first used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

/**
 * Holds the views of activity_braravia_detail. bind() throws rather than returning a partial
 * binding, so every field of an existing instance is non-null.
 */
public final class ActivityBraraviaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionReveal;

  @NonNull
  public final ShapeableImageView bg;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnMap;

  @NonNull
  public final LinearLayout containerDiscountDetails;

  @NonNull
  public final ConstraintLayout containerWarning;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layoutActionButtons;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblWarning;

  /**
   * Not a view but the binding of the included toolbar layout. bind() builds it from the view with
   * ID toolbar, and the toolbar's own children are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores each argument without checking it. The non-null guarantee comes only from bind() having
   * found every view before it calls this constructor.
   */
  private ActivityBraraviaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionReveal, @NonNull ShapeableImageView bg,
      @NonNull LinearLayout btnCall, @NonNull LinearLayout btnMap,
      @NonNull LinearLayout containerDiscountDetails,
      @NonNull ConstraintLayout containerWarning, @NonNull View divider,
      @NonNull ImageView icon, @NonNull LinearLayout layoutActionButtons,
      @NonNull TextView lblAddress, @NonNull TextView lblDescription, @NonNull TextView lblTitle,
      @NonNull TextView lblWarning, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionReveal = actionReveal;
    this.bg = bg;
    this.btnCall = btnCall;
    this.btnMap = btnMap;
    this.containerDiscountDetails = containerDiscountDetails;
    this.containerWarning = containerWarning;
    this.divider = divider;
    this.icon = icon;
    this.layoutActionButtons = layoutActionButtons;
    this.lblAddress = lblAddress;
    this.lblDescription = lblDescription;
    this.lblTitle = lblTitle;
    this.lblWarning = lblWarning;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller gets a detached tree. Because
   * there is no parent, the inflater cannot turn the root's XML layout attributes into layout
   * parameters.
   */
  @NonNull
  public static ActivityBraraviaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate() only so the root gets layout parameters that fit it; the
   * inflater is always told not to attach. Attaching is done afterwards with addView when
   * attachToParent is true. A null parent together with attachToParent true therefore throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityBraraviaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_braravia_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the views below rootView. The order of the blocks decides which ID is reported
   * when several are missing: if both action_reveal and bg are absent, only action_reveal is
   * named.
   */
  @NonNull
  public static ActivityBraraviaDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block acts as a jump to the error code. Every failed lookup breaks out with id
    // still holding the ID just tried, and only the success path returns from inside the block.
    missingId: {
      id = R.id.action_reveal;
      ShadowButton actionReveal = ViewBindings.findChildViewById(rootView, id);
      if (actionReveal == null) {
        break missingId;
      }

      id = R.id.bg;
      ShapeableImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_map;
      LinearLayout btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.container_discount_details;
      LinearLayout containerDiscountDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscountDetails == null) {
        break missingId;
      }

      id = R.id.container_warning;
      ConstraintLayout containerWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerWarning == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons;
      LinearLayout layoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      id = R.id.lbl_address;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_warning;
      TextView lblWarning = ViewBindings.findChildViewById(rootView, id);
      if (lblWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it is the root of an included layout. It
      // has to be found before ToolbarBinding.bind() can bind its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBraraviaDetailBinding((ConstraintLayout) rootView, actionReveal, bg,
          btnCall, btnMap, containerDiscountDetails, containerWarning, divider, icon,
          layoutActionButtons, lblAddress, lblDescription, lblTitle, lblWarning, binding_toolbar);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
