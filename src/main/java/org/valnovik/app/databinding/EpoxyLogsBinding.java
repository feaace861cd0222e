/*
 * Binds a card layout that holds three text views: log, time and title. inflate builds the tree
 * and hands its root to bind, which looks up each view once. bind either returns a binding with
 * every field set or throws, so callers never receive a binding with a null view.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyLogsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView log;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private EpoxyLogsBinding(@NonNull CardView rootView, @NonNull TextView log,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.log = log;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyLogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block and skips the return, while id still holds the
    // id that failed. The exception therefore names the first missing view in lookup order, log
    // first, then time, then title.
    missingId: {
      id = R.id.log;
      TextView log = ViewBindings.findChildViewById(rootView, id);
      if (log == null) {
        break missingId;
      }

      // Both time and title take their ids from a second R class rather than the imported one, so
      // the layout must use those exact ids.
      id = com.pririmex.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new EpoxyLogsBinding((CardView) rootView, log, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EpoxyLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached so the optional parent only supplies layout parameters; it is
    // added below only when asked.
    View root = inflater.inflate(R.layout.epoxy_logs, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
