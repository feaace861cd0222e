/*
 * Binds the dialog_selector layout, giving callers the OK button, radio group and title as typed
 * fields. bind checks the three views in order and throws naming the first missing id, so a
 * binding it returns has every field set.
 */
package com.selroza.testingmanagersdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import mobi.foo.zain.R;

public final class DialogSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionOk;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final TextView title;

  public DialogSelectorBinding(@NonNull LinearLayout rootView, @NonNull Button actionOk,
      @NonNull RadioGroup group, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionOk = actionOk;
    this.group = group;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller attaches getRoot() wherever it
    // is shown.
    return bind(inflater.inflate(R.layout.dialog_selector, null, false));
  }

  @NonNull
  public static DialogSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_ok;
      Button actionOk = rootView.findViewById(id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // This id constant comes from com.pririmex.R, not the app's R, so the title view must carry
      // that id.
      id = com.pririmex.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups pass; a root of another type
      // throws ClassCastException.
      return new DialogSelectorBinding((LinearLayout) rootView, actionOk, group, title);
    }
    // getResourceName turns the failing int id back into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
