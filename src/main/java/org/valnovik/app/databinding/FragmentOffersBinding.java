/*
 * Binds R.layout.fragment_offers, a ConstraintLayout root holding a back button, a TabLayout, a
 * ViewPager2 and two more views. inflate creates the root without attaching it, optionally adds it
 * to the parent, and calls bind. bind resolves five ids in order and also exposes the root a
 * second time as fragmentOffer. The first missing id ends the lookup with a NullPointerException
 * that names it.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.foo.zain.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionBack;

  @NonNull
  public final ImageView border;

  /**
   * Not found by id: bind sets it to rootView, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentOffer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 tabsViewpager;

  /**
   * Typed as a plain View, so any view class under R.id.view is accepted.
   */
  @NonNull
  public final View view;

  private FragmentOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionBack, @NonNull ImageView border,
      @NonNull ConstraintLayout fragmentOffer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 tabsViewpager, @NonNull View view) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.border = border;
    this.fragmentOffer = fragmentOffer;
    this.tabLayout = tabLayout;
    this.tabsViewpager = tabsViewpager;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    // Each break skips to the throw with id holding the failing id. For example, if tab_layout is
    // absent, id is R.id.tab_layout and the viewpager and view lookups are skipped.
    missingId: {
      id = R.id.action_back;
      ImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // This cast runs only once action_back and border have been found. A root that is not a
      // ConstraintLayout throws ClassCastException here only if both exist; otherwise the
      // missing-view error comes first.
      ConstraintLayout fragmentOffer = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs_viewpager;
      ViewPager2 tabsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabsViewpager == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentOffersBinding((ConstraintLayout) rootView, actionBack, border,
          fragmentOffer, tabLayout, tabsViewpager, view);
    }
    // The full resource name of the id that was not found is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
