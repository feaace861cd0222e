/*
 * Binds a bottom-sheet dialog layout, giving typed access to a body label, a divider, a plain
 * negative button and a ShadowButton positive action on a FrameLayout root. inflate builds the
 * view and passes it to bind. bind resolves the four children in order and either returns the
 * binding or throws, naming the first id it could not find. Unlike the other dialog bindings, this
 * one has no title field.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogCustomBottomSheetBinding implements ViewBinding {
  /**
   * The FrameLayout root given to bind and returned by getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionNegative;

  @NonNull
  public final ShadowButton actionPositive;

  @NonNull
  public final TextView lblText;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  /**
   * Only bind constructs this, once all four lookups have returned non-null.
   */
  private DialogCustomBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionNegative, @NonNull ShadowButton actionPositive,
      @NonNull TextView lblText, @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionNegative = actionNegative;
    this.actionPositive = actionPositive;
    this.lblText = lblText;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips both parent and attach, so the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets the parent supply layout params without adding the view. The add
    // happens below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.action_negative;
      Button actionNegative = ViewBindings.findChildViewById(rootView, id);
      if (actionNegative == null) {
        break missingId;
      }

      id = R.id.action_positive;
      // A view under action_positive that is not a ShadowButton throws ClassCastException at this
      // assignment.
      ShadowButton actionPositive = ViewBindings.findChildViewById(rootView, id);
      if (actionPositive == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // topDivider is checked last, so it is reported only when the three earlier views are
      // present.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new DialogCustomBottomSheetBinding((FrameLayout) rootView, actionNegative,
          actionPositive, lblText, topDivider);
    }
    // id keeps the value that caused the break. For example, a missing top_divider yields a
    // message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
