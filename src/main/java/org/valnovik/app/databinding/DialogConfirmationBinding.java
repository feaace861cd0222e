/*
 * Binds a confirmation dialog layout to typed fields for a title label, a body label and positive
 * and negative Material buttons. Both inflate overloads end in bind, which looks up the four
 * children in order. bind returns a binding only when all four are present and throws otherwise.
 * The root is a LinearLayout.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import mobi.foo.zain.R;

public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind receives, handed back unchanged by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionNegative;

  @NonNull
  public final MaterialButton actionPositive;

  @NonNull
  public final TextView lblText;

  @NonNull
  public final TextView lblTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private DialogConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionNegative, @NonNull MaterialButton actionPositive,
      @NonNull TextView lblText, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.actionNegative = actionNegative;
    this.actionPositive = actionPositive;
    this.lblText = lblText;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and skips attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params. The view is added afterwards only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The result is inferred as MaterialButton. A view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      id = R.id.action_negative;
      MaterialButton actionNegative = ViewBindings.findChildViewById(rootView, id);
      if (actionNegative == null) {
        break missingId;
      }

      id = R.id.action_positive;
      MaterialButton actionPositive = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout, or this cast throws.
      return new DialogConfirmationBinding((LinearLayout) rootView, actionNegative, actionPositive,
          lblText, lblTitle);
    }
    // id is the last value assigned before the break. For example, if lbl_text is missing, its
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
