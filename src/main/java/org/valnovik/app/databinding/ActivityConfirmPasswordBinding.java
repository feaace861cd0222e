/*
 * Binds the confirm-password screen to typed fields: a confirm button, a text input layout, its
 * edit text and a nested toolbar binding. inflate inflates R.layout.activity_confirm_password and
 * passes the root to bind. bind finds each child by id in a fixed order, wraps the toolbar in a
 * ToolbarBinding, and builds the holder through the private constructor. A missing child raises a
 * NullPointerException naming its id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import mobi.foo.zain.R;

public final class ActivityConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionConfirm;

  /**
   * The Material TextInputLayout wrapper, which bind looks up by its own id rather than reaching
   * it through inputPwd.
   */
  @NonNull
  public final TextInputLayout boxPwd;

  /**
   * The editable field, found by its own id, so callers can read or set its text without going
   * through boxPwd.
   */
  @NonNull
  public final TextInputEditText inputPwd;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityConfirmPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button actionConfirm, @NonNull TextInputLayout boxPwd, @NonNull TextInputEditText inputPwd, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionConfirm = actionConfirm;
    this.boxPwd = boxPwd;
    this.inputPwd = inputPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: action_confirm, box_pwd, input_pwd, toolbar. The first null breaks
    // out, with id still naming that view.
    missingId: {
      id = R.id.action_confirm;
      Button actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.box_pwd;
      TextInputLayout boxPwd = ViewBindings.findChildViewById(rootView, id);
      if (boxPwd == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      TextInputEditText inputPwd = ViewBindings.findChildViewById(rootView, id);
      if (inputPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only once the toolbar view exists; it needs the view, not the root.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException.
      return new ActivityConfirmPasswordBinding((LinearLayout) rootView, actionConfirm, boxPwd, inputPwd, binding_toolbar);
    }
    // For example, if input_pwd is absent, id is R.id.input_pwd here and the toolbar is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
