/*
 * Wraps the dialog_select_cc layout in a typed holder, so callers reach its add button, cancel
 * button, list, title and divider without doing their own id lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves each required child once, in a fixed order, and
 * throws with the missing id's resource name. The fields are final and set only through the
 * private constructor, so every instance holds a full set of views.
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

public final class DialogSelectCcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowButton actionAdd;

  @NonNull
  public final Button actionCancel;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  /**
   * Private, so each instance comes from bind, which has already rejected null lookups for every
   * argument.
   */
  private DialogSelectCcBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton actionAdd,
      @NonNull Button actionCancel, @NonNull EpoxyRecyclerView list, @NonNull TextView title,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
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
  public static DialogSelectCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching. The explicit addView below does the attaching, so bind sees the same root either
    // way. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.action_add;
      ShadowButton actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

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

      // The root is cast only after all five lookups succeed. If the layout's root is not a
      // FrameLayout, this line throws ClassCastException.
      return new DialogSelectCcBinding((FrameLayout) rootView, actionAdd, actionCancel, list, title,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
