/*
 * Binds the group_subaccount layout, whose LinearLayout root holds a ViewStub and an
 * IndefinitePagerIndicator. inflate builds the tree and forwards the root to bind, which throws a
 * NullPointerException naming whichever of the two ids it cannot find first.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.dots_indicator.IndefinitePagerIndicator;

public final class GroupSubaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so this field still points at the
   * stub afterwards; use the view its inflate returns to reach what it loads.
   */
  @NonNull
  public final ViewStub carouselSubaccounts;

  @NonNull
  public final IndefinitePagerIndicator viewpagerPagerIndicator;

  private GroupSubaccountBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub carouselSubaccounts,
      @NonNull IndefinitePagerIndicator viewpagerPagerIndicator) {
    this.rootView = rootView;
    this.carouselSubaccounts = carouselSubaccounts;
    this.viewpagerPagerIndicator = viewpagerPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSubaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSubaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.group_subaccount, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSubaccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.carousel_subaccounts;
      ViewStub carouselSubaccounts = ViewBindings.findChildViewById(rootView, id);
      if (carouselSubaccounts == null) {
        break missingId;
      }

      id = R.id.viewpager_pager_indicator;
      IndefinitePagerIndicator viewpagerPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPagerIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GroupSubaccountBinding((LinearLayout) rootView, carouselSubaccounts,
          viewpagerPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
