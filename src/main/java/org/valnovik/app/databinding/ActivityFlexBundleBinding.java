/*
 * Binds the flex bundle screen to typed fields: a subscribe button, an Epoxy list, a title, a
 * description and a nested toolbar binding. inflate inflates R.layout.activity_flex_bundle and
 * passes the root to bind. bind finds each child by id in a fixed order, wraps the toolbar in a
 * ToolbarBinding, and builds the holder through the private constructor. If any child is missing,
 * binding stops with a NullPointerException naming its id.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

/**
 * Has a ConstraintLayout root, so getRoot returns that class and bind casts to it.
 */
public final class ActivityFlexBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionSubscribe;

  /**
   * An EpoxyRecyclerView, so its rows come from Epoxy models set by the screen's code rather than
   * from anything this binding holds.
   */
  @NonNull
  public final EpoxyRecyclerView bundlesList;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private ActivityFlexBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionSubscribe, @NonNull EpoxyRecyclerView bundlesList,
      @NonNull TextView description, @NonNull TextView title, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.actionSubscribe = actionSubscribe;
    this.bundlesList = bundlesList;
    this.description = description;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlexBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind gets the layout's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flex_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexBundleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out reports the first missing view
    // and skips the rest.
    missingId: {
      id = R.id.action_subscribe;
      Button actionSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (actionSubscribe == null) {
        break missingId;
      }

      id = R.id.bundles_list;
      EpoxyRecyclerView bundlesList = ViewBindings.findChildViewById(rootView, id);
      if (bundlesList == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after it is found, and the nested binding does its own
      // lookups under it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFlexBundleBinding((ConstraintLayout) rootView, actionSubscribe,
          bundlesList, description, title, binding_toolbar);
    }
    // For example, without R.id.title the message names title, and the toolbar lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
