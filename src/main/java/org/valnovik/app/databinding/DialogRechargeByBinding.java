/*
 * Ties three views of the dialog_recharge_by layout to typed fields: a recycler list, a title and
 * a divider. inflate creates the layout and passes its root to bind. bind checks each id in turn
 * and either builds the binding or throws, naming the first id it could not find. getRoot returns
 * the FrameLayout root.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

public final class DialogRechargeByBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  private DialogRechargeByBinding(@NonNull FrameLayout rootView, @NonNull EpoxyRecyclerView list,
      @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps bind working on the layout root. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeByBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view's id. For example, a layout missing
    // only top_divider passes the list and title checks and then reports top_divider.
    missingId: {
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The title id comes from com.pririmex.R rather than the app's R. The lookup succeeds only
      // if the title view in this layout carries that same id value.
      id = com.pririmex.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, or ClassCastException is thrown.
      return new DialogRechargeByBinding((FrameLayout) rootView, list, title, topDivider);
    }
    // Turns the recorded id into its resource name for the message. Because the title id comes
    // from another package, a missing title is reported under that package's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
