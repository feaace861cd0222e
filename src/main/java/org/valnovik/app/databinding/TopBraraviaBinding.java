/*
 * Binds top_braravia, a LinearLayout root that also serves as the header field, plus the toolbar
 * include found under R.id.toolbar. The include is bound through ToolbarBinding.bind, so the ids
 * of both this layout and the toolbar layout must be present. Otherwise a NullPointerException
 * naming the first missing one is thrown.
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

import mobi.foo.zain.R;

/** Holds the views of top_braravia: the included toolbar. */
public final class TopBraraviaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ToolbarBinding toolbar;

  private TopBraraviaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBraraviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBraraviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_braravia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBraraviaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is the root itself, cast before any lookup. A root of another type throws
      // ClassCastException before id is ever set.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.toolbar;
      // The included toolbar's outer view carries R.id.toolbar. ToolbarBinding.bind then casts
      // that same view to Toolbar and searches its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new TopBraraviaBinding((LinearLayout) rootView, header, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
