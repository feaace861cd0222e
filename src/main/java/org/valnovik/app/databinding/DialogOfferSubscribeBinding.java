/*
 * Ties the views of the dialog_offer_subscribe layout to typed fields so callers can reach them
 * directly. Callers either use inflate, which inflates the layout and passes the new root to bind,
 * or call bind on a root they already have. bind looks up eighteen required views by id in a fixed
 * order. It builds the binding only when every lookup succeeds, and otherwise stops at the first
 * missing view and reports its resource name. getRoot then returns the FrameLayout under which all
 * fields were found.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

/**
 * The constructor is private, so instances come only from bind. Every public field is final and
 * set once, so a binding always points at the views that were present when bind ran.
 */
public final class DialogOfferSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowButton action1;

  @NonNull
  public final Button action2;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ImageView bgFlex;

  @NonNull
  public final View bgFlexBase;

  @NonNull
  public final LinearLayout btnLayouts;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutOuter;

  @NonNull
  public final TextView lblCurrency;

  @NonNull
  public final TextView lblOfferDescerption;

  @NonNull
  public final TextView lblOfferName;

  @NonNull
  public final TextView lblOfferPrice;

  @NonNull
  public final TextView lblOfferSubscriptionDuration;

  @NonNull
  public final TextView lblWarning1;

  @NonNull
  public final TextView lblWarning2;

  @NonNull
  public final EpoxyRecyclerView offerDataList;

  @NonNull
  public final View topDivider;

  @NonNull
  public final WebView webView;

  private DialogOfferSubscribeBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton action1,
      @NonNull Button action2, @NonNull Button actionCancel, @NonNull ImageView bgFlex,
      @NonNull View bgFlexBase, @NonNull LinearLayout btnLayouts, @NonNull View divider,
      @NonNull ConstraintLayout layoutOuter, @NonNull TextView lblCurrency,
      @NonNull TextView lblOfferDescerption, @NonNull TextView lblOfferName,
      @NonNull TextView lblOfferPrice, @NonNull TextView lblOfferSubscriptionDuration,
      @NonNull TextView lblWarning1, @NonNull TextView lblWarning2,
      @NonNull EpoxyRecyclerView offerDataList, @NonNull View topDivider, @NonNull WebView webView) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.actionCancel = actionCancel;
    this.bgFlex = bgFlex;
    this.bgFlexBase = bgFlexBase;
    this.btnLayouts = btnLayouts;
    this.divider = divider;
    this.layoutOuter = layoutOuter;
    this.lblCurrency = lblCurrency;
    this.lblOfferDescerption = lblOfferDescerption;
    this.lblOfferName = lblOfferName;
    this.lblOfferPrice = lblOfferPrice;
    this.lblOfferSubscriptionDuration = lblOfferSubscriptionDuration;
    this.lblWarning1 = lblWarning1;
    this.lblWarning2 = lblWarning2;
    this.offerDataList = offerDataList;
    this.topDivider = topDivider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root-level layout attributes are not turned into
   * LayoutParams. The caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static DialogOfferSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent is used only to build the root's LayoutParams. Attaching
    // is done separately below, so bind always gets the layout's own root; an inflate call that
    // attaches returns the parent instead.
    View root = inflater.inflate(R.layout.dialog_offer_subscribe, parent, false);
    // When attachToParent is true the parent must not be null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null lookup, the break leaves this block with id still holding that view's id,
    // and the later lookups and the constructor are skipped. For example, if both action2 and
    // webView were absent, the break after the action2 lookup fires first and the message names
    // action2's id, not webView's.
    missingId: {
      id = R.id.action1;
      ShadowButton action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      Button action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.bg_flex;
      ImageView bgFlex = ViewBindings.findChildViewById(rootView, id);
      if (bgFlex == null) {
        break missingId;
      }

      id = R.id.bg_flex_base;
      // bgFlexBase, divider and topDivider are typed as plain View, so any view class with these
      // ids satisfies the lookup.
      View bgFlexBase = ViewBindings.findChildViewById(rootView, id);
      if (bgFlexBase == null) {
        break missingId;
      }

      id = R.id.btn_layouts;
      LinearLayout btnLayouts = ViewBindings.findChildViewById(rootView, id);
      if (btnLayouts == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layout_outer;
      ConstraintLayout layoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOuter == null) {
        break missingId;
      }

      id = R.id.lbl_currency;
      TextView lblCurrency = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrency == null) {
        break missingId;
      }

      id = R.id.lbl_offer_descerption;
      TextView lblOfferDescerption = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferDescerption == null) {
        break missingId;
      }

      id = R.id.lbl_offer_name;
      TextView lblOfferName = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferName == null) {
        break missingId;
      }

      id = R.id.lbl_offer_price;
      TextView lblOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferPrice == null) {
        break missingId;
      }

      id = R.id.lbl_offer_subscription_duration;
      TextView lblOfferSubscriptionDuration = ViewBindings.findChildViewById(rootView, id);
      if (lblOfferSubscriptionDuration == null) {
        break missingId;
      }

      id = R.id.lbl_warning1;
      TextView lblWarning1 = ViewBindings.findChildViewById(rootView, id);
      if (lblWarning1 == null) {
        break missingId;
      }

      id = R.id.lbl_warning2;
      TextView lblWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (lblWarning2 == null) {
        break missingId;
      }

      id = R.id.offer_data_list;
      EpoxyRecyclerView offerDataList = ViewBindings.findChildViewById(rootView, id);
      if (offerDataList == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned views. The cast requires the layout
      // root to be a FrameLayout; any other root type throws ClassCastException here rather than
      // the missing-view exception.
      return new DialogOfferSubscribeBinding((FrameLayout) rootView, action1, action2, actionCancel,
          bgFlex, bgFlexBase, btnLayouts, divider, layoutOuter, lblCurrency, lblOfferDescerption,
          lblOfferName, lblOfferPrice, lblOfferSubscriptionDuration, lblWarning1, lblWarning2,
          offerDataList, topDivider, webView);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    // An id with no resource name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
