/*
 * Binds the activity_onboarding layout, which holds a pager, a DotsIndicator, an image and a text
 * view. inflate builds the view tree and then runs bind. bind finds four children by id in a fixed
 * order and throws on the first one missing, so callers never receive a partial binding.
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
import androidx.viewpager2.widget.ViewPager2;
import org.valnovik.app.extra.views.dots_indicator.DotsIndicator;

import mobi.foo.zain.R;

/**
 * Holds the views of activity_onboarding; all fields are non-null once bind() returns.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so the view with id button may be a Button or any other TextView
   * subclass.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView imageView;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button, @NonNull ViewPager2 contentViewPager, @NonNull DotsIndicator dotsIndicator, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.button = button;
    this.contentViewPager = contentViewPager;
    this.dotsIndicator = dotsIndicator;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned root is the layout's own. When attachToParent is true,
    // parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Searches run button, content_view_pager, dots_indicator, image_view in that order. id is
    // updated before each search, so a break leaves it naming the one that failed.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content_view_pager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // DotsIndicator is a custom view class. If the view with this id has another class, the
      // generic lookup's implicit cast throws ClassCastException.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, button, contentViewPager, dotsIndicator, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
