/*
 * Gives typed access to the fragment_braravia layout: a warning container, its label and an Epoxy
 * list. Either inflate method creates the layout and passes the new root to bind, or a caller
 * passes an already inflated root straight to bind. bind looks up the child ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

/**
 * Typed references to the views of fragment_braravia. Construction happens only after bind has
 * found every view, so no field is ever null.
 */
public final class FragmentBraraviaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerWarning;

  @NonNull
  public final TextView lblWarning;

  @NonNull
  public final EpoxyRecyclerView list;

  private FragmentBraraviaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerWarning, @NonNull TextView lblWarning,
      @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.containerWarning = containerWarning;
    this.lblWarning = lblWarning;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBraraviaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBraraviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root itself is returned and bound, and parent
    // only supplies layout params. A true attachToParent with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_braravia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBraraviaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id holding the one that
    // was missing.
    missingId: {
      id = R.id.container_warning;
      ConstraintLayout containerWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerWarning == null) {
        break missingId;
      }

      id = R.id.lbl_warning;
      TextView lblWarning = ViewBindings.findChildViewById(rootView, id);
      if (lblWarning == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentBraraviaBinding((ConstraintLayout) rootView, containerWarning, lblWarning,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
