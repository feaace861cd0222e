/*
 * Binds the toolbar layout, whose root is an AppCompat Toolbar holding a badge image, an action
 * button, a logo and a title. ActivitySubAccountDetailsBinding and TopBraraviaBinding find the
 * included toolbar view and pass it to bind here, so this layout's ids must exist wherever it is
 * included. The lookups run badge, toolbar_action, toolbar_logo, then toolbar_title, and the first
 * one absent is thrown as a NullPointerException with its resource name.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

/** Holds the views of toolbar. */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarAction;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView badge,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarAction,
      @NonNull ImageView toolbarLogo, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.toolbar = toolbar;
    this.toolbarAction = toolbarAction;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Ids are stored before each lookup so the error after the block names exactly the view that
    // was missing.
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root is also exposed as the toolbar field, so getRoot() and toolbar are the same
      // object. id is not updated for this step: a non-Toolbar root fails with ClassCastException,
      // not with the missing-id message.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_action;
      ImageButton toolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, badge, toolbar, toolbarAction, toolbarLogo,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
