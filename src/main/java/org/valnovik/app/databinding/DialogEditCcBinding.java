/*
 * Binds the dialog_edit_cc layout, whose root is a FrameLayout, to an object exposing eight
 * children. These are two action buttons, two Material TextInputLayout boxes with their
 * TextInputEditText inputs, a title and a top divider. Both inflate overloads produce the root and
 * pass it to bind. bind resolves each id in a fixed order and either returns a fully populated
 * binding or throws NullPointerException naming the first missing id. After a binding exists,
 * every field is non-null and getRoot returns the FrameLayout the views were found under.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogEditCcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.action_1 as a ShadowButton, while action2 is a plain Button. The layout must use
   * these exact view types.
   */
  @NonNull
  public final ShadowButton action1;

  @NonNull
  public final Button action2;

  /**
   * boxCc and inputCc, and likewise boxExpiry and inputExpiry, are looked up separately by id.
   * bind does not check that an input sits inside its box.
   */
  @NonNull
  public final TextInputLayout boxCc;

  @NonNull
  public final TextInputLayout boxExpiry;

  @NonNull
  public final TextInputEditText inputCc;

  @NonNull
  public final TextInputEditText inputExpiry;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so any view class under R.id.top_divider satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  private DialogEditCcBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton action1,
      @NonNull Button action2, @NonNull TextInputLayout boxCc, @NonNull TextInputLayout boxExpiry,
      @NonNull TextInputEditText inputCc, @NonNull TextInputEditText inputExpiry,
      @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.boxCc = boxCc;
    this.boxExpiry = boxExpiry;
    this.inputCc = inputCc;
    this.inputExpiry = inputExpiry;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The returned view is the inflated FrameLayout
    // itself, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_edit_cc, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCcBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.action_1;
      ShadowButton action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      Button action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.box_cc;
      TextInputLayout boxCc = ViewBindings.findChildViewById(rootView, id);
      if (boxCc == null) {
        break missingId;
      }

      id = R.id.box_expiry;
      TextInputLayout boxExpiry = ViewBindings.findChildViewById(rootView, id);
      if (boxExpiry == null) {
        break missingId;
      }

      id = R.id.input_cc;
      TextInputEditText inputCc = ViewBindings.findChildViewById(rootView, id);
      if (inputCc == null) {
        break missingId;
      }

      id = R.id.input_expiry;
      TextInputEditText inputExpiry = ViewBindings.findChildViewById(rootView, id);
      if (inputExpiry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires a FrameLayout root, or it
      // throws ClassCastException.
      return new DialogEditCcBinding((FrameLayout) rootView, action1, action2, boxCc, boxExpiry,
          inputCc, inputExpiry, title, topDivider);
    }
    // id holds the id whose lookup returned null. For example, a layout lacking top_divider passes
    // the first seven checks and fails here with top_divider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
