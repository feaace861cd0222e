/*
 * Wraps a filter layout whose root view is itself a CheckBox, so rootView and cbFilter refer to
 * the same view. inflate builds the tree and passes the root to bind, which casts it and wraps it
 * with no search for children.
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

public final class EpoxyOfferFilterBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbFilter;

  private EpoxyOfferFilterBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbFilter) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyOfferFilterBinding bind(@NonNull View rootView) {
    // Non-null annotations are not enforced at run time; this test stops a null root from becoming
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    CheckBox cbFilter = (CheckBox) rootView;

    // The same object is passed twice, once as root and once as the filter box.
    return new EpoxyOfferFilterBinding((CheckBox) rootView, cbFilter);
  }

  @NonNull
  public static EpoxyOfferFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyOfferFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built unattached so a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.epoxy_offer_filter, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
