/*
 * Ties the views of the dialog_select_amount_recharge layout to typed fields: a cancel button, a
 * recycler list, a title and a divider. inflate creates the layout and passes the root to bind.
 * bind looks up all four views by id in order, builds the binding only if every one is present,
 * and otherwise throws, naming the first missing id. getRoot returns the FrameLayout root.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

public final class DialogSelectAmountRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  private DialogSelectAmountRechargeBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionCancel, @NonNull EpoxyRecyclerView list, @NonNull TextView title,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.list = list;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAmountRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAmountRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root instead of the parent. A later addView
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_amount_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAmountRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's id. For example, a layout
    // without action_cancel fails on the very first check, and the later ids are never looked up.
    missingId: {
      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The title id comes from com.pririmex.R, not the app's R, so the layout's title view must
      // use that id.
      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires a FrameLayout root, or it
      // throws ClassCastException.
      return new DialogSelectAmountRechargeBinding((FrameLayout) rootView, actionCancel, list,
          title, topDivider);
    }
    // Converts the recorded id into its full resource name, so the exception names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
