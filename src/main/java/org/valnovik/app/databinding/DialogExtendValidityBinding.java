/*
 * Binds the dialog_extend_validity layout, rooted in a FrameLayout, to an object exposing cancel
 * and submit buttons, an EpoxyRecyclerView list, a title and a top divider. Both inflate overloads
 * end in bind, which resolves the five ids in order. bind throws NullPointerException naming the
 * first id not found, so a returned binding always has every field set. getRoot returns the
 * FrameLayout root.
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

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogExtendValidityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ShadowButton actionSubmit;

  /**
   * An Epoxy-based RecyclerView. The lookup only fetches it, and setting its contents is left to
   * the caller.
   */
  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, so any view type under R.id.top_divider satisfies bind.
   */
  @NonNull
  public final View topDivider;

  private DialogExtendValidityBinding(@NonNull FrameLayout rootView, @NonNull Button actionCancel,
      @NonNull ShadowButton actionSubmit, @NonNull EpoxyRecyclerView list,
      @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionSubmit = actionSubmit;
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
  public static DialogExtendValidityBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, no layout params from a container, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtendValidityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets layout params come from the parent, while the
    // FrameLayout root is what gets returned.
    View root = inflater.inflate(R.layout.dialog_extend_validity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtendValidityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.action_cancel;
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_submit;
      ShadowButton actionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      // Runs only after all five lookups return views. The cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new DialogExtendValidityBinding((FrameLayout) rootView, actionCancel, actionSubmit,
          list, title, topDivider);
    }
    // id keeps the value set just before the failing lookup. For example, if list is missing, the
    // message names list even though title and top_divider were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
