/*
 * Holds typed references to the views of the delete-account screen. inflate builds the views, and
 * bind finds the delete button, two text views and the included toolbar before building the
 * holder. The toolbar is wrapped in a nested ToolbarBinding. The first missing ID ends bind
 * through a labeled break and is named in a NullPointerException, and the root must be a
 * ConstraintLayout.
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

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowButton actionDeleteAccount;

  /**
   * textView2 is found by its layout ID as it stands; this class does nothing with it beyond
   * requiring that it exist as a TextView.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDeleteYourAccount;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowButton actionDeleteAccount, @NonNull TextView textView2,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDeleteYourAccount) {
    this.rootView = rootView;
    this.actionDeleteAccount = actionDeleteAccount;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvDeleteYourAccount = tvDeleteYourAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps root as the layout's view. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before it searches, so after a break the code below reports exactly the
    // view that was not found.
    missingId: {
      id = R.id.action_delete_account;
      ShadowButton actionDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteAccount == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs as soon as the toolbar is found, before tv_delete_your_account is
      // searched for. Any exception it throws therefore comes ahead of the check below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_delete_your_account;
      TextView tvDeleteYourAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteYourAccount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView is cast once more here to become
      // the stored root.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, actionDeleteAccount,
          textView2, binding_toolbar, tvDeleteYourAccount);
    }
    // The numeric id left by the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
