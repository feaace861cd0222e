/*
 * Binds the activity_language layout: a change button, an Epoxy list of languages and the included
 * toolbar. Both inflate overloads end in bind(), which looks up the three IDs in order and builds
 * the instance through the private constructor. It throws a NullPointerException naming the first
 * ID it cannot find.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionChange;

  @NonNull
  public final EpoxyRecyclerView languages;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionChange,
      @NonNull EpoxyRecyclerView languages, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionChange = actionChange;
    this.languages = languages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.action_change;
      Button actionChange = ViewBindings.findChildViewById(rootView, id);
      if (actionChange == null) {
        break missingId;
      }

      id = R.id.languages;
      // Cast to EpoxyRecyclerView on assignment; a view of an unrelated type under this ID throws
      // ClassCastException rather than being reported as missing.
      EpoxyRecyclerView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created only after the view with ID toolbar is found. Any exception
      // from ToolbarBinding.bind() propagates out of this method.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityLanguageBinding((ConstraintLayout) rootView, actionChange, languages,
          binding_toolbar);
    }
    // Resolves the ID left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
