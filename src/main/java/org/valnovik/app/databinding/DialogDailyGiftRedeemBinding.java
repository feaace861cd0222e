/*
 * Binds the views of the dialog_daily_gift_redeem layout into one object, so callers reach them
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, and bind
 * can also be called on a view that is already inflated. bind looks up six children by id and
 * calls the private constructor only when all six are found. Every field is set once and is
 * non-null for the life of the binding, and getRoot returns the same ConstraintLayout that was
 * inflated or passed in.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogDailyGiftRedeemBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot. bind casts the view it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton action;

  @NonNull
  public final Button actionLong;

  @NonNull
  public final Button actionNegative;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView header;

  private DialogDailyGiftRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton action, @NonNull Button actionLong, @NonNull Button actionNegative,
      @NonNull TextView body, @NonNull ImageView emoji, @NonNull TextView header) {
    this.rootView = rootView;
    this.action = action;
    this.actionLong = actionLong;
    this.actionNegative = actionNegative;
    this.body = body;
    this.emoji = emoji;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyGiftRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyGiftRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_daily_gift_redeem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyGiftRedeemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.action;
      ShadowButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.action_long;
      Button actionLong = ViewBindings.findChildViewById(rootView, id);
      if (actionLong == null) {
        break missingId;
      }

      id = R.id.action_negative;
      Button actionNegative = ViewBindings.findChildViewById(rootView, id);
      if (actionNegative == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null. The cast requires the layout root to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new DialogDailyGiftRedeemBinding((ConstraintLayout) rootView, action, actionLong,
          actionNegative, body, emoji, header);
    }
    // id still holds the last id tried. For example, if action, action_long and action_negative
    // are found but body is not, the message carries body's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
