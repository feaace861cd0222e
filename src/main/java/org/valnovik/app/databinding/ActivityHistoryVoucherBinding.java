/*
 * Gives typed access to the views of the activity_history_voucher layout. inflate creates the view
 * tree and hands its root to bind, and bind can also be called on a root the caller already holds.
 * bind resolves each required child by id and wraps the toolbar child in a nested ToolbarBinding.
 * If any id is missing it throws, naming the first one it could not find, so a returned object
 * never holds a missing view.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

/** Holds the views of activity_history_voucher: the toolbar, the voucher list and its empty state. */
public final class ActivityHistoryVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityHistoryVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyGroup,
      @NonNull TextView lblEmpty, @NonNull EpoxyRecyclerView list, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.lblEmpty = lblEmpty;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent. The
    // parent, if given, still supplies layout params, and attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_history_voucher, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the lookup that failed. If
    // lbl_empty and toolbar are both absent, only lbl_empty is reported, because it is searched
    // first.
    missingId: {
      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.lbl_empty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityHistoryVoucherBinding((ConstraintLayout) rootView, emptyGroup, lblEmpty,
          list, binding_toolbar);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/list for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
