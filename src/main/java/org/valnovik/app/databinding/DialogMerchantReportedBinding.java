/*
 * Binds the dialog_merchant_reported layout to its ConstraintLayout root and four children: a
 * ShadowButton and three TextViews. inflate builds the view tree and passes its root to bind. bind
 * fetches the ids in order and constructs the binding only if all four exist. A missing id ends
 * the lookups and is reported by name in a NullPointerException.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogMerchantReportedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionOk;

  @NonNull
  public final TextView body;

  /**
   * findChildViewById is generic, so a view that is not a TextView under the emoji id fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final TextView emoji;

  @NonNull
  public final TextView header;

  private DialogMerchantReportedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionOk, @NonNull TextView body, @NonNull TextView emoji,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.actionOk = actionOk;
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
  public static DialogMerchantReportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root instead of parent, which bind requires; parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_merchant_reported, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantReportedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If body is missing, emoji and header are not checked and the message names body.
    missingId: {
      id = R.id.action_ok;
      ShadowButton actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires a ConstraintLayout root.
      return new DialogMerchantReportedBinding((ConstraintLayout) rootView, actionOk, body, emoji,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
