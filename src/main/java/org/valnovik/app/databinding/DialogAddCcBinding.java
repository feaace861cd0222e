/*
 * Binds a card-entry dialog layout, giving typed access to its input boxes and edit fields for
 * card number, CVV, expiry and holder, plus a save checkbox, two action buttons, a title and a
 * divider. The inflate overloads build the view and pass it to bind. bind resolves all twelve
 * children in a fixed order and returns a binding only if every one is found. Otherwise it throws,
 * naming the first id that was not found. All fields are final and set once, so a binding always
 * refers to the views it was built from.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogAddCcBinding implements ViewBinding {
  /**
   * The dialog root, cast to FrameLayout in bind and returned by getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * action1 is a ShadowButton and action2 a plain Button. bind checks these types by assignment,
   * so swapping the views in the layout breaks binding.
   */
  @NonNull
  public final ShadowButton action1;

  @NonNull
  public final Button action2;

  @NonNull
  public final TextInputLayout boxCc;

  @NonNull
  public final TextInputLayout boxCvv;

  @NonNull
  public final TextInputLayout boxExpiry;

  @NonNull
  public final TextInputLayout boxHolder;

  @NonNull
  public final AppCompatCheckBox cbSave;

  @NonNull
  public final TextInputEditText inputCc;

  @NonNull
  public final TextInputEditText inputCvv;

  @NonNull
  public final TextInputEditText inputExpiry;

  @NonNull
  public final TextInputEditText inputHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  /**
   * Private so that instances exist only through bind, once every required view has been found.
   */
  private DialogAddCcBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton action1,
      @NonNull Button action2, @NonNull TextInputLayout boxCc, @NonNull TextInputLayout boxCvv,
      @NonNull TextInputLayout boxExpiry, @NonNull TextInputLayout boxHolder,
      @NonNull AppCompatCheckBox cbSave, @NonNull TextInputEditText inputCc,
      @NonNull TextInputEditText inputCvv, @NonNull TextInputEditText inputExpiry,
      @NonNull TextInputEditText inputHolder, @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.boxCc = boxCc;
    this.boxCvv = boxCvv;
    this.boxExpiry = boxExpiry;
    this.boxHolder = boxHolder;
    this.cbSave = cbSave;
    this.inputCc = inputCc;
    this.inputCvv = inputCvv;
    this.inputExpiry = inputExpiry;
    this.inputHolder = inputHolder;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach step, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding happens separately below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCcBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.action_1;
      // The returned view's type is inferred from the variable it is assigned to. A view of
      // another class under this id makes the assignment throw ClassCastException rather than
      // break to the error below.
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

      id = R.id.box_cvv;
      TextInputLayout boxCvv = ViewBindings.findChildViewById(rootView, id);
      if (boxCvv == null) {
        break missingId;
      }

      id = R.id.box_expiry;
      TextInputLayout boxExpiry = ViewBindings.findChildViewById(rootView, id);
      if (boxExpiry == null) {
        break missingId;
      }

      id = R.id.box_holder;
      TextInputLayout boxHolder = ViewBindings.findChildViewById(rootView, id);
      if (boxHolder == null) {
        break missingId;
      }

      id = R.id.cb_save;
      AppCompatCheckBox cbSave = ViewBindings.findChildViewById(rootView, id);
      if (cbSave == null) {
        break missingId;
      }

      id = R.id.input_cc;
      // Each TextInputEditText is looked up on its own, not through its box, so any of them can be
      // reported missing by name.
      TextInputEditText inputCc = ViewBindings.findChildViewById(rootView, id);
      if (inputCc == null) {
        break missingId;
      }

      id = R.id.input_cvv;
      TextInputEditText inputCvv = ViewBindings.findChildViewById(rootView, id);
      if (inputCvv == null) {
        break missingId;
      }

      id = R.id.input_expiry;
      TextInputEditText inputExpiry = ViewBindings.findChildViewById(rootView, id);
      if (inputExpiry == null) {
        break missingId;
      }

      id = R.id.input_holder;
      TextInputEditText inputHolder = ViewBindings.findChildViewById(rootView, id);
      if (inputHolder == null) {
        break missingId;
      }

      // This id comes from a separate R class, unlike the other ids, so the title must carry that
      // resource id in the layout.
      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Declared as a plain View, so any view class with this id passes.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a FrameLayout or the cast
      // throws.
      return new DialogAddCcBinding((FrameLayout) rootView, action1, action2, boxCc, boxCvv,
          boxExpiry, boxHolder, cbSave, inputCc, inputCvv, inputExpiry, inputHolder, title,
          topDivider);
    }
    // id still holds the id whose lookup returned null, so the exception names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
