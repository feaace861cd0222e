/*
 * Binds the four children of the dialog_daily_gift_state layout (action, body, header, icon) to
 * typed, non-null fields on one object. Both inflate overloads produce the root view and delegate
 * to bind, which checks each id in turn and throws before construction if any is absent. A binding
 * therefore only exists when every field points at a real view inside its ConstraintLayout root.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogDailyGiftStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton action;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  private DialogDailyGiftStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton action, @NonNull TextView body, @NonNull TextView header,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.action = action;
    this.body = body;
    this.header = header;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyGiftStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyGiftStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding the view to the parent happens
    // separately, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.dialog_daily_gift_state, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyGiftStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.action;
      ShadowButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogDailyGiftStateBinding((ConstraintLayout) rootView, action, body, header,
          icon);
    }
    // Control arrives here only through a break, so id names the first child that was not found,
    // in lookup order: action, body, header, icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
