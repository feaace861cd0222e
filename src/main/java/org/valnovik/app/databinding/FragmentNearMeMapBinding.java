/*
 * Binds R.layout.fragment_near_me_map, a ConstraintLayout root holding a PaddingCarousel and a
 * MapView. Both inflate methods end in bind. bind looks up both views by id, the carousel first,
 * and throws naming the first one that is absent, so a returned binding never has a null field.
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

import com.google.android.gms.maps.MapView;

import mobi.foo.zain.R;

import org.valnovik.app.ui.base.carousel.PaddingCarousel;

public final class FragmentNearMeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PaddingCarousel carousel;

  /**
   * Only the reference is held; this class makes no lifecycle calls on the MapView.
   */
  @NonNull
  public final MapView mapView;

  private FragmentNearMeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaddingCarousel carousel, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearMeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearMeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; addView below attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_near_me_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearMeMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    // If the carousel is missing, id is R.id.carousel at the break and mapView is never searched.
    // If only mapView is missing, id has already moved on to R.id.mapView.
    missingId: {
      id = R.id.carousel;
      PaddingCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new FragmentNearMeMapBinding((ConstraintLayout) rootView, carousel, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
