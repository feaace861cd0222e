/*
 * Binds the single header label of the epoxy_call_history_item_header layout, so callers set its
 * text through lblHeader. inflate creates the root and passes it to bind, which either returns the
 * binding or throws naming the missing label id.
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

import mobi.foo.zain.R;

public final class EpoxyCallHistoryItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lblHeader;

  private EpoxyCallHistoryItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lblHeader) {
    this.rootView = rootView;
    this.lblHeader = lblHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyCallHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyCallHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent. A
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.epoxy_call_history_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyCallHistoryItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.lbl_header;
      // findChildViewById searches only beneath rootView, so a lbl_header id placed on the root
      // itself would not be found and bind would throw.
      TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      return new EpoxyCallHistoryItemHeaderBinding((ConstraintLayout) rootView, lblHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
