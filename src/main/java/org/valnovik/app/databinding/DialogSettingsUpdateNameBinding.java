/*
 * Gives typed access to the dialog_settings_update_name layout: a cancel button, a change-name
 * button, a text input box with its edit field, a divider and a heading label. Callers either use
 * an inflate overload or pass an existing tree to bind, and both paths end in bind. bind checks
 * six ids in a fixed order and stops at the first one that is absent. Once the binding is built,
 * each field points at a view inside getRoot's tree for the life of the binding.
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

public final class DialogSettingsUpdateNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ShadowButton actionChangeName;

  @NonNull
  public final TextInputLayout boxName;

  /**
   * Found by its own id, independently of boxName, so it only needs to be somewhere under the
   * root, not a direct child of boxName.
   */
  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvChangeName;

  private DialogSettingsUpdateNameBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionCancel, @NonNull ShadowButton actionChangeName,
      @NonNull TextInputLayout boxName, @NonNull TextInputEditText inputName,
      @NonNull View topDivider, @NonNull TextView tvChangeName) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionChangeName = actionChangeName;
    this.boxName = boxName;
    this.inputName = inputName;
    this.topDivider = topDivider;
    this.tvChangeName = tvChangeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_settings_update_name, parent, false);
    if (attachToParent) {
      // The layout was inflated with false above, so attaching happens here. When attachToParent
      // is true, the returned root is already inside parent, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsUpdateNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Success returns from inside this labeled block. The statements after it run only when a
    // break leaves the block, so reaching them always means a lookup failed.
    missingId: {
      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_change_name;
      ShadowButton actionChangeName = ViewBindings.findChildViewById(rootView, id);
      if (actionChangeName == null) {
        break missingId;
      }

      id = R.id.box_name;
      TextInputLayout boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast additionally requires the
      // layout's top element to be a FrameLayout.
      return new DialogSettingsUpdateNameBinding((FrameLayout) rootView, actionCancel,
          actionChangeName, boxName, inputName, topDivider, tvChangeName);
    }
    // id still holds the value of the lookup that broke out. For example, if both buttons and
    // box_name are found but input_name is not, id equals R.id.input_name, and getResourceName
    // turns it into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
