/*
 * Binds the dialog_detail_log layout to an object holding six typed views: a cancel button, two
 * ShadowButton actions, and three text views for log, time and title. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing root to bind. Both paths run
 * bind, which resolves every id before building the binding, so no field is ever null. getRoot
 * returns the ConstraintLayout root that the fields were found under.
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

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;

public final class DialogDetailLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain Button. actionCopy and actionShare are ShadowButton, so the layout must
   * supply matching view types under these ids.
   */
  @NonNull
  public final Button actionCancel;

  @NonNull
  public final ShadowButton actionCopy;

  @NonNull
  public final ShadowButton actionShare;

  @NonNull
  public final TextView log;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private DialogDetailLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionCancel, @NonNull ShadowButton actionCopy,
      @NonNull ShadowButton actionShare, @NonNull TextView log, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionCopy = actionCopy;
    this.actionShare = actionShare;
    this.log = log;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. The false flag keeps the inflater from
    // attaching the view and makes it return the layout root itself.
    View root = inflater.inflate(R.layout.dialog_detail_log, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.action_cancel;
      // Ids are checked in this fixed order, and the first null one stops the search.
      Button actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.action_copy;
      ShadowButton actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_share;
      ShadowButton actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructed only when all six views were found. A root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new DialogDetailLogBinding((ConstraintLayout) rootView, actionCancel, actionCopy,
          actionShare, log, time, title);
    }
    // id is the value assigned just before the failing break. For example, if log is missing, the
    // message names log's resource, whatever the later ids hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
