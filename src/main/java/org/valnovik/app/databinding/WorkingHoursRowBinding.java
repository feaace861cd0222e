/*
 * Wraps one inflated working-hours row so callers reach its three TextViews as fields instead of
 * looking them up by id. Both inflate overloads inflate the layout and pass its root to bind. bind
 * finds each child by id and builds the binding around the LinearLayout root. If any child is
 * absent, bind throws rather than returning a partial binding.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class WorkingHoursRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeHoursTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView openHoursTextView;

  private WorkingHoursRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeHoursTextView, @NonNull TextView dayTextView,
      @NonNull TextView openHoursTextView) {
    this.rootView = rootView;
    this.closeHoursTextView = closeHoursTextView;
    this.dayTextView = dayTextView;
    this.openHoursTextView = openHoursTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkingHoursRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkingHoursRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added explicitly, so when attachToParent
    // is true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.working_hours_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkingHoursRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block past the return. id keeps the last id
    // tried, so the exception below names the first view that was not found.
    missingId: {
      id = R.id.close_hours_text_view;
      TextView closeHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeHoursTextView == null) {
        break missingId;
      }

      id = R.id.day_text_view;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.open_hours_text_view;
      TextView openHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (openHoursTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout.
      return new WorkingHoursRowBinding((LinearLayout) rootView, closeHoursTextView, dayTextView,
          openHoursTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
