/*
 * Binds the epoxy_banner_holder layout, whose root is a LinearLayoutWithDisableSupport containing
 * a ViewPager2 and a DotsIndicator. inflate inflates without attaching, optionally adds the root
 * to parent, and delegates to bind, which requires both views, throws naming the first missing ID,
 * and otherwise exposes both through the public fields.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.disabled_view.LinearLayoutWithDisableSupport;
import org.valnovik.app.extra.views.dots_indicator.DotsIndicator;

public final class EpoxyBannerHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutWithDisableSupport rootView;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  private EpoxyBannerHolderBinding(@NonNull LinearLayoutWithDisableSupport rootView,
      @NonNull ViewPager2 bannersViewPager, @NonNull DotsIndicator dotsIndicator) {
    this.rootView = rootView;
    this.bannersViewPager = bannersViewPager;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public LinearLayoutWithDisableSupport getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyBannerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyBannerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a non-null parent only provides
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.epoxy_banner_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyBannerHolderBinding bind(@NonNull View rootView) {
    // Lookups run pager first, then indicator; if both are missing, id still holds the pager ID,
    // so only that one is reported.
    int id;
    missingId: {
      id = R.id.banners_view_pager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutWithDisableSupport; any other root
      // throws ClassCastException.
      return new EpoxyBannerHolderBinding((LinearLayoutWithDisableSupport) rootView,
          bannersViewPager, dotsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
