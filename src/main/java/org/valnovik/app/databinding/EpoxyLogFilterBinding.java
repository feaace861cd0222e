/*
 * Wraps an inflated filter layout whose root view is itself a CheckBox, so the binding keeps that
 * one view under two fields. Both inflate overloads build the view tree and pass it to bind, which
 * casts the root instead of searching for a child.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.foo.zain.R;

public final class EpoxyLogFilterBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbFilter;

  private EpoxyLogFilterBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbFilter) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyLogFilterBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time, so without this test a null root would pass the
    // casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other type of view; after this cbFilter and
    // rootView are the same object.
    CheckBox cbFilter = (CheckBox) rootView;

    return new EpoxyLogFilterBinding((CheckBox) rootView, cbFilter);
  }

  @NonNull
  public static EpoxyLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout parameters without attaching the view, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.epoxy_log_filter, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
