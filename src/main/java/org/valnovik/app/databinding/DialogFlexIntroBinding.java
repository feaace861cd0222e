/*
 * Binds the intro dialog layout, whose LinearLayout root holds a close Button, a next
 * ShadowButton, a ViewPager2, a DotsIndicator and a divider. Callers either inflate the layout or
 * pass an existing root to bind. bind fetches the five views by ID and returns a binding holding
 * them, or throws with the first missing ID. Nothing here pairs the pager with the indicator or
 * reacts to the buttons; the class only keeps references.
 */
package org.valnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mobi.foo.zain.R;

import org.valnovik.app.extra.views.button.ShadowButton;
import org.valnovik.app.extra.views.dots_indicator.DotsIndicator;

public final class DialogFlexIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ShadowButton btnNext;

  /**
   * The pager is only referenced here. ViewPager2 shows nothing until an adapter is set on it, and
   * this class sets none.
   */
  @NonNull
  public final ViewPager2 contentViewPager;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries top_divider.
   */
  @NonNull
  public final View topDivider;

  private DialogFlexIntroBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull ShadowButton btnNext, @NonNull ViewPager2 contentViewPager,
      @NonNull DotsIndicator dotsIndicator, @NonNull View topDivider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.contentViewPager = contentViewPager;
    this.dotsIndicator = dotsIndicator;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlexIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlexIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies LayoutParams. Attaching needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_flex_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlexIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both btn_close and dots_indicator are absent, the exception
    // names btn_close, because id still holds that value when the block is left.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ShadowButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.content_view_pager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all five
      // children were found.
      return new DialogFlexIntroBinding((LinearLayout) rootView, btnClose, btnNext,
          contentViewPager, dotsIndicator, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
