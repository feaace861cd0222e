/*
 * Binds the epoxy_language_model layout, a ConstraintLayout holding an image view and a text view,
 * to an object exposing both. inflate creates the views and calls bind, which looks up ic_selected
 * and then lbl_language. bind throws a NullPointerException naming the first of the two that is
 * missing.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

public final class EpoxyLanguageModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icSelected;

  @NonNull
  public final TextView lblLanguage;

  private EpoxyLanguageModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icSelected, @NonNull TextView lblLanguage) {
    this.rootView = rootView;
    this.icSelected = icSelected;
    this.lblLanguage = lblLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyLanguageModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyLanguageModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. Attaching is done by hand, so a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.epoxy_language_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyLanguageModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing the id before the search lets the error after the block name exactly the view that
      // could not be found.
      id = R.id.ic_selected;
      ImageView icSelected = ViewBindings.findChildViewById(rootView, id);
      if (icSelected == null) {
        break missingId;
      }

      id = R.id.lbl_language;
      TextView lblLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lblLanguage == null) {
        break missingId;
      }

      // The cast runs only after both children are found. A root of another type throws
      // ClassCastException here.
      return new EpoxyLanguageModelBinding((ConstraintLayout) rootView, icSelected, lblLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
