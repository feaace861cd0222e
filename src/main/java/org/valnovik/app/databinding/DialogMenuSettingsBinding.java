/*
 * Binds the dialog_menu_settings layout: a FrameLayout root holding an EpoxyRecyclerView and a
 * divider view. inflate creates the tree and passes it to bind. bind finds both ids in order and,
 * if either is absent, throws with the name of the first one missing.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

public final class DialogMenuSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listDropdown;

  @NonNull
  public final View topDivider;

  private DialogMenuSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView listDropdown, @NonNull View topDivider) {
    this.rootView = rootView;
    this.listDropdown = listDropdown;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; parent only supplies
    // LayoutParams, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_menu_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If list_dropdown is missing, top_divider is never looked up and the message names
    // list_dropdown.
    missingId: {
      id = R.id.list_dropdown;
      EpoxyRecyclerView listDropdown = ViewBindings.findChildViewById(rootView, id);
      if (listDropdown == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new DialogMenuSettingsBinding((FrameLayout) rootView, listDropdown, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
