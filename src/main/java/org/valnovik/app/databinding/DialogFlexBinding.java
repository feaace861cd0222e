/*
 * Holds typed references to the five required children of the flex dialog layout: a LinearLayout
 * root with a ShadowButton action, a plain negative Button, header and body text and an image.
 * Inflation hands the new root to bind, which resolves the IDs in order and throws on the first
 * one that is absent. The binding itself only exposes those views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogFlexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The primary action is a ShadowButton while actionNegative is a plain Button. Each field type
   * must match the inflated class, or the assignment in bind fails.
   */
  @NonNull
  public final ShadowButton action;

  @NonNull
  public final Button actionNegative;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView emoji;

  @NonNull
  public final TextView header;

  private DialogFlexBinding(@NonNull LinearLayout rootView, @NonNull ShadowButton action,
      @NonNull Button actionNegative, @NonNull TextView body, @NonNull ImageView emoji,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.action = action;
    this.actionNegative = actionNegative;
    this.body = body;
    this.emoji = emoji;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches separately. attachToParent set to true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlexBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to that step's ID. The order
    // decides which ID is reported when several are missing; for example, action is named before
    // header.
    missingId: {
      id = R.id.action;
      ShadowButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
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

      // The cast requires the layout root to be a LinearLayout. Otherwise it throws
      // ClassCastException, even after every lookup has succeeded.
      return new DialogFlexBinding((LinearLayout) rootView, action, actionNegative, body, emoji,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
