/*
 * Holds typed references to the twelve views with ids in the dialog_manage_flex_data_bottom_sheet
 * layout, plus its FrameLayout root. Callers either pass a LayoutInflater to inflate, which
 * creates the view tree and hands it to bind, or call bind on a tree they already have. bind looks
 * up each id in a fixed order and builds the object only when all twelve are found. Otherwise it
 * throws, naming the first id that is missing. Every field is final and set once in the private
 * constructor, so an instance keeps the same views for its whole life.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogManageFlexDataBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionNegative;

  @NonNull
  public final ShadowButton actionPositive;

  @NonNull
  public final ImageView bgFlex;

  /**
   * Typed as plain View, so bind accepts a view of any class under bg_flex_base.
   */
  @NonNull
  public final View bgFlexBase;

  @NonNull
  public final ImageView ivFlexBalance;

  @NonNull
  public final ConstraintLayout layoutOuter;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblFlexBalance;

  @NonNull
  public final TextView lblInfo;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final View topDivider;

  private DialogManageFlexDataBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionNegative, @NonNull ShadowButton actionPositive,
      @NonNull ImageView bgFlex, @NonNull View bgFlexBase, @NonNull ImageView ivFlexBalance,
      @NonNull ConstraintLayout layoutOuter, @NonNull TextView lblDescription,
      @NonNull TextView lblFlexBalance, @NonNull TextView lblInfo, @NonNull TextView lblText,
      @NonNull EpoxyRecyclerView list, @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionNegative = actionNegative;
    this.actionPositive = actionPositive;
    this.bgFlex = bgFlex;
    this.bgFlexBase = bgFlexBase;
    this.ivFlexBalance = ivFlexBalance;
    this.layoutOuter = layoutOuter;
    this.lblDescription = lblDescription;
    this.lblFlexBalance = lblFlexBalance;
    this.lblInfo = lblInfo;
    this.lblText = lblText;
    this.list = list;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout attributes have no container to turn
   * them into LayoutParams.
   */
  @NonNull
  public static DialogManageFlexDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageFlexDataBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind expects; parent, when given, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_manage_flex_data_bottom_sheet, parent, false);
    // Attaching by hand keeps root as the value passed to bind; attachToParent true needs a
    // non-null parent to add to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding all twelve ids; the cast at the end
   * throws ClassCastException for another root type.
   */
  @NonNull
  public static DialogManageFlexDataBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Each lookup sets id before searching, so id still holds the failed id when a break leaves
    // this block. For example, if lbl_info is absent, the later lookups never run and the error
    // names lbl_info even if lbl_text is missing too.
    missingId: {
      id = R.id.action_negative;
      Button actionNegative = ViewBindings.findChildViewById(rootView, id);
      if (actionNegative == null) {
        break missingId;
      }

      id = R.id.action_positive;
      ShadowButton actionPositive = ViewBindings.findChildViewById(rootView, id);
      if (actionPositive == null) {
        break missingId;
      }

      id = R.id.bg_flex;
      ImageView bgFlex = ViewBindings.findChildViewById(rootView, id);
      if (bgFlex == null) {
        break missingId;
      }

      // The id is assigned inside the argument, which still leaves id set to bg_flex_base if this
      // lookup returns null.
      View bgFlexBase = ViewBindings.findChildViewById(rootView, id = R.id.bg_flex_base);
      if (bgFlexBase == null) {
        break missingId;
      }

      id = R.id.iv_flex_balance;
      ImageView ivFlexBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivFlexBalance == null) {
        break missingId;
      }

      id = R.id.layout_outer;
      ConstraintLayout layoutOuter = ViewBindings.findChildViewById(rootView, id);
      if (layoutOuter == null) {
        break missingId;
      }

      id = R.id.lbl_description;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lbl_flex_balance;
      TextView lblFlexBalance = ViewBindings.findChildViewById(rootView, id);
      if (lblFlexBalance == null) {
        break missingId;
      }

      id = R.id.lbl_info;
      TextView lblInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblInfo == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new DialogManageFlexDataBottomSheetBinding((FrameLayout) rootView, actionNegative,
          actionPositive, bgFlex, bgFlexBase, ivFlexBalance, layoutOuter, lblDescription,
          lblFlexBalance, lblInfo, lblText, list, topDivider);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
