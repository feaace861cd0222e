/*
 * Binds the fragment_sub_account_details_content layout, whose root holds an EpoxyRecyclerView and
 * an included layout wrapped in its own binding. inflate creates the view tree and hands its root
 * to bind, which throws a NullPointerException naming the first required view it cannot find.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import mobi.foo.zain.R;

public final class FragmentSubAccountDetailsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view at R.id.error_include; its children are reached through
   * this object.
   */
  @NonNull
  public final IncludeNothingEmptyListBinding errorInclude;

  @NonNull
  public final EpoxyRecyclerView subAccountsList;

  private FragmentSubAccountDetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNothingEmptyListBinding errorInclude,
      @NonNull EpoxyRecyclerView subAccountsList) {
    this.rootView = rootView;
    this.errorInclude = errorInclude;
    this.subAccountsList = subAccountsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubAccountDetailsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAccountDetailsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below, so inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sub_account_details_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAccountDetailsContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked before the list, so when both views are missing the message names error_include.
      id = R.id.error_include;
      View errorInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorInclude == null) {
        break missingId;
      }
      IncludeNothingEmptyListBinding binding_errorInclude = IncludeNothingEmptyListBinding.bind(errorInclude);

      id = R.id.sub_accounts_list;
      EpoxyRecyclerView subAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (subAccountsList == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentSubAccountDetailsContentBinding((ConstraintLayout) rootView,
          binding_errorInclude, subAccountsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
