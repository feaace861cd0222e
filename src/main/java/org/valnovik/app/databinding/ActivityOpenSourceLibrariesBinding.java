/*
 * Gives typed access to the activity_open_source_libraries layout, whose root is a LinearLayout
 * rather than a ConstraintLayout. inflate creates the tree and delegates to bind. bind finds the
 * libraries list and the toolbar and wraps the toolbar in a nested ToolbarBinding. If either
 * lookup fails, it throws naming the missing id.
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

public final class ActivityOpenSourceLibrariesBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout root, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView libraries;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityOpenSourceLibrariesBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView libraries, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.libraries = libraries;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenSourceLibrariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenSourceLibrariesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view. Attachment is done by hand, so the returned view is
    // always this layout's root.
    View root = inflater.inflate(R.layout.activity_open_source_libraries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenSourceLibrariesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.libraries;
      EpoxyRecyclerView libraries = ViewBindings.findChildViewById(rootView, id);
      if (libraries == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Because of the cast to LinearLayout, bind fails with ClassCastException when given a root
      // of another type.
      return new ActivityOpenSourceLibrariesBinding((LinearLayout) rootView, libraries, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
