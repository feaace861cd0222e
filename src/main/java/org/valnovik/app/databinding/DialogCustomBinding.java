/*
 * Binds a general dialog layout that has a title, a body label, a plain negative button and a
 * ShadowButton positive action, all on a ConstraintLayout root. The inflate overloads feed the new
 * view to bind. bind fetches the four children in order and either returns a fully populated
 * binding or throws, naming the first missing id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogCustomBinding implements ViewBinding {
  /**
   * The ConstraintLayout root passed to bind, and the view getRoot() returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button, while actionPositive is a ShadowButton. The layout must use these classes
   * under the matching ids.
   */
  @NonNull
  public final Button actionNegative;

  @NonNull
  public final ShadowButton actionPositive;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final TextView lblTitle;

  /**
   * Only bind creates an instance, after all four children are found.
   */
  private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionNegative,
      @NonNull ShadowButton actionPositive, @NonNull TextView lblText, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.actionNegative = actionNegative;
    this.actionPositive = actionPositive;
    this.lblText = lblText;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is left unparented for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. If attachToParent is true, the root is
    // then added to parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.action_negative;
      Button actionNegative = ViewBindings.findChildViewById(rootView, id);
      if (actionNegative == null) {
        break missingId;
      }

      id = R.id.action_positive;
      // The type is taken from the assignment, so a different view class under this id throws
      // ClassCastException here.
      ShadowButton actionPositive = ViewBindings.findChildViewById(rootView, id);
      if (actionPositive == null) {
        break missingId;
      }

      id = R.id.lbl_text;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new DialogCustomBinding((ConstraintLayout) rootView, actionNegative, actionPositive,
          lblText, lblTitle);
    }
    // Because id is updated before each lookup, after a break it holds the one that failed, and
    // its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
