/*
 * Binds the help and support screen, an Epoxy list of submenus plus a toolbar, to typed fields.
 * inflate inflates R.layout.activity_help_support and passes the root to bind. bind finds the list
 * and then the toolbar, wraps the toolbar in a ToolbarBinding, and builds the holder. A missing
 * view raises a NullPointerException naming its id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import mobi.foo.zain.R;

public final class ActivityHelpSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EpoxyRecyclerView; its items are supplied by the screen's Epoxy code, not by this binding.
   */
  @NonNull
  public final EpoxyRecyclerView submenusList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityHelpSupportBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView submenusList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.submenusList = submenusList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break still knows which view was absent.
    missingId: {
      id = R.id.submenus_list;
      EpoxyRecyclerView submenusList = ViewBindings.findChildViewById(rootView, id);
      if (submenusList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityHelpSupportBinding((LinearLayout) rootView, submenusList, binding_toolbar);
    }
    // For example, a layout without submenus_list ends here, and the message names that resource
    // without the toolbar ever being looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
