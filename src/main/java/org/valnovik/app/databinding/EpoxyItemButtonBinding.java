/*
 * Wraps the epoxy_item_button layout, whose root is a single Button, so rootView and action are
 * the same object and bind performs no child lookups.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.foo.zain.R;

public final class EpoxyItemButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button action;

  private EpoxyItemButtonBinding(@NonNull Button rootView, @NonNull Button action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters. Attaching happens by hand, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.epoxy_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyItemButtonBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only null guard. A non-null root that is
    // not a Button fails with ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button action = (Button) rootView;

    return new EpoxyItemButtonBinding((Button) rootView, action);
  }
}
