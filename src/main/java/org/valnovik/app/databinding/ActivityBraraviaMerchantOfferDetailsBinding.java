/*
 * Wraps the view tree of activity_braravia_merchant_offer_details so its fifteen child views,
 * including the nested toolbar binding, can be reached through fields. Both inflate overloads
 * route through bind(), the only path to the private constructor. bind() stops at the first ID it
 * cannot find and throws, so a returned instance always holds every view.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of activity_braravia_merchant_offer_details. It has the same fields as the detail
 * binding plus actionReport. Every field is non-null, because bind() throws instead of building a
 * partial instance.
 */
public final class ActivityBraraviaMerchantOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionReport;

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

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBraraviaMerchantOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionReport, @NonNull ShadowButton actionReveal,
      @NonNull ShapeableImageView bg, @NonNull LinearLayout btnCall, @NonNull LinearLayout btnMap,
      @NonNull LinearLayout containerDiscountDetails, @NonNull ConstraintLayout containerWarning,
      @NonNull View divider, @NonNull ImageView icon, @NonNull LinearLayout layoutActionButtons,
      @NonNull TextView lblAddress, @NonNull TextView lblDescription, @NonNull TextView lblTitle,
      @NonNull TextView lblWarning, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionReport = actionReport;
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

  /**
   * Returns the root exactly as bind() received it, already cast to ConstraintLayout; no lookup
   * happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraraviaMerchantOfferDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree whose root layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraraviaMerchantOfferDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below after inflation.
    // bind() runs after that, so a missing view throws with the root already inside parent.
    View root = inflater.inflate(R.layout.activity_braravia_merchant_offer_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order starting with action_report. A layout missing both action_report and
   * bg reports only action_report.
   */
  @NonNull
  public static ActivityBraraviaMerchantOfferDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id holding the ID just tried; the code
    // after the block turns that ID into the error.
    missingId: {
      id = R.id.action_report;
      // findChildViewById is generic, so the found view is cast to Button on assignment. A view of
      // an unrelated type under this ID throws ClassCastException instead of being reported as
      // missing.
      Button actionReport = ViewBindings.findChildViewById(rootView, id);
      if (actionReport == null) {
        break missingId;
      }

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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the outer constructor runs, so any exception from
      // ToolbarBinding.bind() also ends this bind() without returning an instance.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // rootView is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore surfaces as ClassCastException, not as a missing-ID error.
      return new ActivityBraraviaMerchantOfferDetailsBinding((ConstraintLayout) rootView, actionReport,
          actionReveal, bg, btnCall, btnMap, containerDiscountDetails, containerWarning, divider,
          icon, layoutActionButtons, lblAddress, lblDescription, lblTitle, lblWarning,
          binding_toolbar);
    }
    // Resolves the last tried ID to its resource name so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
