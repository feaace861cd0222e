/*
 * Binds the layout that pairs a header with a fragment container. inflate inflates
 * R.layout.activity_braravia without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind finds the container and the header by id and wraps the header in a
 * TopBraraviaBinding. A missing view raises a NullPointerException naming its id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

/** Holds the views of activity_braravia: the header with its toolbar and the fragment container. */
public final class ActivityBraraviaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding rather than a View, so the header's inner views are reached through it.
   */
  @NonNull
  public final TopBraraviaBinding header;

  private ActivityBraraviaBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TopBraraviaBinding header) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBraraviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBraraviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_braravia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBraraviaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being searched for, so a break reports exactly the one that was
    // missing.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to the nested binding only after it is known to exist.
      TopBraraviaBinding binding_header = TopBraraviaBinding.bind(header);

      return new ActivityBraraviaBinding((LinearLayout) rootView, fragmentContainer, binding_header);
    }
    // For example, a layout without R.id.header ends here with id equal to R.id.header, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
